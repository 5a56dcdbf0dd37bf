/*
 * Produces a scope by applying scopeFactory to the constructor's checker, through a property
 * delegate obtained from the storage manager; getScope first hands the given checker a value
 * derived from the owner module, then returns that property.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.checker.c

class LazyScope<T : MemberScope>(
    private val ownerModule: ModuleDescriptor2,
    storageManager: StorageManager,
    private val scopeFactory: (c) -> T,
    private val typeChecker: c,
) {

    private val scopeForOwnerModule: T by storageManager.d {
        scopeFactory(typeChecker)
    }

    fun getScope(checker: c): T {
        checker.c(DescriptorUtilsKt.i(ownerModule))
        return scopeForOwnerModule
    }

    companion object
}
