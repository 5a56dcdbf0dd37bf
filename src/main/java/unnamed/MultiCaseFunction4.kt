/*
 * Runs one of several callbacks inside a single Function1: invoke switches on kind, casts target
 * and arg to the types that case expects, and returns that case's value, or null when the case
 * produces nothing. Case 0 builds a built-ins package fragment from a resource stream. Case 1
 * filters the supertypes through a loop checker, falls back to a default supertype, and stores the
 * acyclic list. Case 2 creates a lazy type parameter only for parameters found in the resolver's
 * index map. The remaining case looks up a value by a qualified name or its parent.
 */
package unnamed

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.name.tail
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl

/** Several single-argument callbacks in one class; [kind] selects the one run against [target]. */
class MultiCaseFunction4(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every case uses hard `as` casts, so a target or arg of the wrong type throws instead of
     * giving null.
     */
    override fun invoke(arg: Any?): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                // Loads and initializes the built-ins package fragment for the requested name
                val provider = target as PackageFragmentProviderBase
                val fqName = arg as QualifiedName
                val builtIns = provider as BuiltInsFragmentProvider
                val finder = builtIns.finder
                // Names outside the built-ins package never reach the loader, so for them stream,
                // fragment and result all stay null.
                val stream: InputStream? =
                    if (!fqName.fullName.startsWith(BuiltInNames.builtInsPackageName)) {
                        null
                    } else {
                        finder.resourceLoader.load(BuiltInsSerializer.filePathOf(fqName))
                    }
                val fragment = if (stream != null) {
                    BuiltInsPackageFragmentImpl.create(fqName, builtIns.storage, builtIns.module, stream)
                } else {
                    null
                }
                // A fragment is initialized with the provider's components before it is returned;
                // if create yields null, the case returns null.
                if (fragment != null) {
                    fragment.initialize(provider.components)
                    result = fragment
                }
            }
            1 -> {
                // Stores the supertypes left after the loop check, falling back to the default supertype
                val typeConstructor = target as TypeConstructorBase
                val supertypes = arg as TypeConstructorBase.SupertypeSet
                var all: Collection<TypeRef> = supertypes.all
                // The collection findLoops returns replaces the full set, and everything below
                // works only on that result.
                all = typeConstructor.loopChecker().findLoops(
                    typeConstructor,
                    all,
                    SupertypeNeighbours(typeConstructor),
                    TypeConstructorCallbacks(0, typeConstructor),
                )
                // When nothing is left, the fallback is a one-element list holding the default
                // supertype, or an empty list when there is none.
                if (all.isEmpty()) {
                    val defaultType = typeConstructor.defaultSupertype()
                    val single = if (defaultType != null) ListFactory.of(defaultType) else null
                    all = single ?: emptyList()
                }
                @Suppress("UNCHECKED_CAST")
                val list = all as? List<TypeRef> ?: all.toList()
                supertypes.acyclic = typeConstructor.processAcyclic(list)
                // This case is run for its side effect on supertypes.acyclic, so it returns Unit
                // rather than null.
                result = Unit
            }
            2 -> {
                // Creates the lazy type parameter for a known Java type parameter
                val resolver = target as TypeParameterResolver
                val parameter = arg as JavaTypeParam
                val indices = resolver.indices
                val owner = resolver.owner
                // A parameter missing from indices gets no lazy parameter, and the case returns
                // null.
                val index = indices[parameter]
                if (index != null) {
                    val context = resolver.context
                    val components = context.components
                    val defaultQualifiers = context.defaultQualifiers
                    val childContext = ResolverContexts.withAnnotations(
                        ResolverContext(components, resolver, defaultQualifiers),
                        owner.annotations,
                    )
                    // The map index is shifted by the resolver's offset; for example, offset 2 and
                    // index 1 give 3.
                    val offsetIndex = resolver.indexOffset + index
                    result = LazyTypeParameter(childContext, parameter, offsetIndex, owner)
                }
            }
            else -> {
                // Picks the value of the most specific name that equals the argument or is its parent
                val states = target as NullabilityStates
                val name = arg as QualifiedName
                val all = states.values as Map<*, *>
                val matching = LinkedHashMap<Any?, Any?>()
                for ((key, value) in all) {
                    key as QualifiedName
                    // A root name has no parent, so only an exact key match can be picked for it.
                    val parent = if (name.fullName.isRoot()) null else name.parent()
                    if (name == key || parent == key) {
                        matching[key] = value
                    }
                }
                if (matching.isNotEmpty()) {
                    // Among the matching keys, the one with the shortest tail text wins; on a tie,
                    // minByOrNull keeps the first entry in map iteration order.
                    val best = matching.entries.minByOrNull {
                        (it.key as QualifiedName).tail(name).fullName.text.length
                    }
                    if (best != null) {
                        result = best.value
                    }
                }
            }
        }
        return result
    }
}
