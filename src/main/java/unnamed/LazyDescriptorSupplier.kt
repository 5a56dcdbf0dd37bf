/*
 * Works as a no-argument function whose result depends on the integer kind. Each call casts source
 * to the type that kind expects and computes one value from it. Kind 1 combines name sets only
 * when the optional set exists. Kind 2 merges declared functions with generated overrides of
 * inherited callable members. Kind 3 builds a descriptor from a lazy descriptor's parts, and the
 * remaining kinds delegate. Nothing is cached, so every invoke recomputes, and a source that does
 * not match its kind throws ClassCastException.
 */
package unnamed

import kotlin.reflect.jvm.internal.g0
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.j
import kotlin.reflect.jvm.internal.k0

/** Computes one of several lazily evaluated values, chosen by [kind]. */
class LazyDescriptorSupplier(val kind: Int, val source: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind){
            0 -> {
                val receiver = source as j
                j.a(receiver)
            }
            1 -> {
                val receiver = source as NameSetScope
                val optionalNames = receiver.optionalNames()
                // A missing optional set makes the whole result null instead of a partial union.
                if (optionalNames != null)
                    receiver.declaredNames() + receiver.members.names() + optionalNames
                else
                    null
            }
            2 -> {
                val receiver = source as FunctionGroupScope
                val declared = receiver.declaredFunctions()
                // The capacity of 3 is only an initial size, and the list grows as the collector
                // adds members.
                val result = ArrayList<ScopeMember>(3)
                // Gathers callable members from every supertype's scope and drops any descriptor
                // that is not a CallableMemberDescriptor.
                val inherited = receiver.owner.hierarchy().supertypes()
                    .flatMap { ScopeQueries.DEFAULT.contributedDescriptors(it.scope(), null, 3) }
                    .filterIsInstance<CallableMemberDescriptor>()
                // Generates overrides per name, keeping functions and other members in separate groups.
                for ((name, group) in inherited.groupBy { it.name }) {
                    for ((isFunction, descriptors) in group.groupBy { it is e }) {
                        // Same-named declared functions are passed only for the function group.
                        // Non-function members are therefore never matched against declared ones,
                        // and the collector appends the produced members to result.
                        OverridingUtil.e.h(
                            name,
                            descriptors,
                            if (isFunction) declared.filter { it.name == name } else emptyList(),
                            receiver.owner,
                            FakeOverrideCollector(result, receiver)
                        )
                    }
                }
                // Declared functions come first, followed by the compacted generated members.
                declared + ListOps.compact(result)
            }
            3 -> {
                val receiver = source as LazyDescriptor
                DescriptorFactory.create(receiver, receiver.container(), receiver.storage(), receiver.annotations(), receiver.origin(), true)
            }
            else -> {
                val receiver = source as g0
                k0.a(receiver, receiver.n(), null)
            }
        }
    }
}
