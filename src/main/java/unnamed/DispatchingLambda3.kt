/*
 * Implements a one-argument function whose behavior depends on id; first and second are captured
 * values cast to what each branch needs. Id 0 looks up an item by index, preferring an override
 * entry and falling back to a default. Id 1 resolves a nested class by name, trying several
 * sources in a fixed order. Any other id builds reflection type parameters for a class.
 */
package unnamed

import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

// Holds several lambdas in one class; [id] selects the body that runs.
class DispatchingLambda(val id: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (id) {
            0 -> {
                val overrides = first as ItemOverrides?
                @Suppress("UNCHECKED_CAST")
                val items = second as Array<IndexedItem>
                val index = (p as Number).toInt()
                if (overrides != null) {
                    val item = overrides.items[index] as IndexedItem?
                    if (item != null) {
                        return item
                    }
                }
                // An out-of-range index gives FALLBACK instead of an exception; for example, index
                // 3 with two items and no override yields FALLBACK, and so does index -1.
                return if (index >= 0 && index < items.size) items[index] else IndexedItem.FALLBACK
            }

            1 -> {
                val scope = first as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
                val context = second as ResolutionContext
                val name = p as MemberName
                val owner = scope.n
                var result: StructCallbackInfo? = null
                // The three checks are exclusive and ordered: the set from r is tried first, then
                // the set from s, then the map from t. A name that matches none of them leaves the
                // result null.
                if ((scope.r.invoke() as Set<*>).contains(name)) {
                    val finder = context.components.classFinder
                    // The !! throws NullPointerException if f gives null for the owner.
                    val nestedClassId = DescriptorUtilsKt.f(owner)!!.nested(name)
                    val javaClass = finder.find(JavaClassLookup.Query(nestedClassId, scope.o, 2))
                    // If the Java class is not found, the result stays null instead of failing.
                    if (javaClass != null) {
                        val descriptor = LoadedClassDescriptor(context, owner, javaClass, null)
                        context.components.classTracker.report(descriptor)
                        result = descriptor
                    }
                } else if (scope.s.invoke().contains(name)) {
                    val generated = buildList<StructCallbackInfo> {
                        context.components.syntheticParts.addNestedClasses(owner, name, this, context)
                    }
                    // Zero generated classes give null, exactly one is returned, and more than one
                    // throws IllegalStateException through error.
                    when (generated.size) {
                        0 -> {}
                        1 -> result = generated.single()
                        else -> error("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    val enumEntry = scope.t.invoke()[name]
                    if (enumEntry != null) {
                        val components = context.components
                        val memberNames = components.storageManager.d(DispatchingSupplier(5, scope))
                        result = DescriptorsFactory.createClass(
                            components.storageManager,
                            scope.n,
                            name,
                            memberNames,
                            AnnotationResolver.resolve(context, enumEntry),
                            components.sourceFactory.sourceOf(enumEntry)
                        )
                    }
                }
                return result
            }

            else -> {
                val owner = first as ReflectKClass<*>
                val classKey = second as ClassKey
                val container = p as TypeParameterLoaderForReflection
                @Suppress("UNCHECKED_CAST")
                val typeParameters = owner.typeParameters as Iterable<TypeParameterInfo>
                // Every type parameter gets the same variance, picked from the class key: OUT only
                // for the two covariant names and INVARIANT otherwise. Each also gets the single
                // default upper bound.
                return typeParameters.map { typeParameter ->
                    val variance =
                        if (classKey == KnownClassNames.Names.covariantFirst || classKey == KnownClassNames.Names.covariantSecond)
                            KVariance.OUT
                        else
                            KVariance.INVARIANT
                    ReflectTypeParameter(container, typeParameter.name, variance).apply {
                        upperBounds = listOf(DefaultTypes.DEFAULT_BOUND)
                    }
                }
            }
        }
    }
}
