/*
 * Wraps one of four computations over Kotlin reflection internals as a no-argument function.
 * invoke switches on tag and casts firstArg and secondArg to the types that branch expects, so a
 * tag paired with the wrong argument types fails with ClassCastException. Tag 0 feeds a
 * descriptor's annotations to a qualifier resolver, tag 1 builds and initializes an abstract
 * interface descriptor, tag 2 lists nested classes as cached Kotlin class objects, and any other
 * tag resolves a property's return type.
 */
package unnamed

import kotlin.collections.EmptySet
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

/** Deferred computation whose body is selected by [tag]. */
class LazyComputation(
    val tag: Int,
    val firstArg: Any,
    val secondArg: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val context: ResolverContext = firstArg as ResolverContext
            val annotations = (secondArg as AnnotatedDescriptor).getAnnotations()
            // The context's qualifier resolver and its default qualifiers value are passed
            // together with the annotations, and the branch returns whatever
            // AbstractAnnotationTypeQualifierResolver.b returns.
            AbstractAnnotationTypeQualifierResolver.b(
                context.components.qualifierResolver,
                context.defaultQualifiers.value,
                annotations
            )
        }

        1 -> {
            val factory = firstArg as kotlin.reflect.jvm.internal.impl.builtins.jvm.a
            val storageManager: LockBasedStorageManager = secondArg as LockBasedStorageManager
            val module = factory.a_4
            // The descriptor is abstract with interface kind, and its only supertype is the
            // module's built-in Any type.
            val descriptor: BaseErrorDescriptor = BaseErrorDescriptor(
                factory.b.invoke(module),
                kotlin.reflect.jvm.internal.impl.builtins.jvm.a.g,
                Modality.ABSTRACT,
                ClassKind.INTERFACE,
                ListBuilders.listOf(module.builtIns().anyType()),
                storageManager
            )
            // Initialization is a separate step after construction because the
            // CloneFunctionDescriptor needs the finished descriptor as its owner. It receives an
            // empty set and null as its other arguments.
            descriptor.initialize(
                CloneFunctionDescriptor(storageManager, descriptor),
                EmptySet.a, null
            )
            descriptor
        }

        2 -> {
            val data = firstArg as KClassImpl<*>.a
            val jClass: Class<*> = (secondArg as KClassImpl<*>).b_3
            val header = data.b()
            val result: ArrayList<Any?>
            // When b() yields a header, nested classes come from the header's nested names.
            // Otherwise the branch falls back to the JVM's declared classes.
            if (header != null) {
                val classId = ReflectionUtils.classIdOf(header.name)
                val classLoader: ClassLoader = ClassLoaderUtil.safeClassLoader(jClass)
                result = ArrayList()
                // Each nested name is appended to the header's class id and loaded through the
                // class loader derived from jClass. Names that load to null, or map to a null
                // class object, are skipped, so the result can be shorter than nestedClassNames.
                for (nestedName in header.nestedClassNames) {
                    val nestedClass: Class<*>? =
                        ClassLoading.loadClass(classLoader, classId.createNested(SimpleName.of(nestedName)), 0)
                    val kClass = if (nestedClass != null) {
                        KClassCache.instance.get(nestedClass)
                    } else {
                        null
                    }
                    if (kClass != null) {
                        result.add(kClass)
                    }
                }
            } else {
                // No metadata header: fall back to the JVM's declared classes
                val declaredClasses = jClass.declaredClasses
                result = ArrayList()
                for (declaredClass in declaredClasses) {
                    result.add(KClassCache.instance.get(declaredClass))
                }
            }
            result
        }

        else -> {
            val property = firstArg as kotlin.reflect.jvm.internal.e0
            val container = secondArg as kotlin.reflect.jvm.internal.z
            val returnType = property.i.returnType
            val classLoader: ClassLoader = container.p().classLoader
            ReflectionUtils.resolveType(
                returnType,
                classLoader,
                property.D(),
                DeferredCall(3, property)
            )
        }
    }
}
