/*
 * Answers scope lookups by filtering one descriptor list held in c, which every lookup reads by
 * passing c and the property reference d[0] to qq8.f. The two name lookups keep only elements of
 * the requested type whose name matches. The kind-filtered lookup returns either the whole list or
 * nothing. Subclasses must implement h.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

abstract class lc4(
    manager: LockBasedStorageManager,
    val b: n0,
) : vd6() {
    companion object {
        @JvmField
        val d: Array<fg5<Any>> = arrayOf(
            PropertyReference1Impl(lc4::class.java, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0)
                as fg5<Any>,
        )
    }

    // Lazily computed list of all descriptors of this scope.
    val c: wx6 = LockBasedStorageManager.h(manager, DescriptorLambdas(2, this))

    /**
     * Returns the sq8 elements whose name equals name, in list order; location is not read. An
     * empty list returns emptyList() before any kda is created.
     */
    override fun b(name: qs6, location: NoLookupLocation): Collection<sq8> {
        val descriptors = qq8.f(c, d[0]) as List<*>
        if (descriptors.isEmpty()) {
            return emptyList()
        }
        val result = kda<sq8>()
        for (item in descriptors) {
            if (item is sq8 && item.name == name) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * Same scan as b, but keeps g elements.
     */
    override fun d(name: qs6, location: NoLookupLocation): Collection<g> {
        val descriptors = qq8.f(c, d[0]) as List<*>
        if (descriptors.isEmpty()) {
            return emptyList()
        }
        val result = kda<g>()
        for (item in descriptors) {
            if (item is g && item.name == name) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * nameFilter is not applied: the whole list comes back unfiltered whenever kindFilter.a
     * accepts cp2.n.b, otherwise an empty list.
     */
    override fun f(
        kindFilter: cp2,
        nameFilter: Function1<in qs6, Boolean>
    ): Collection<gd2> {
        if (!kindFilter.a(cp2.n.b)) {
            return emptyList()
        }
        return qq8.f(c, d[0]) as List<gd2>
    }

    abstract fun h(): List<e>
}
