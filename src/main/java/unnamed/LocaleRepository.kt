/*
 * Caches class data lookups per ClassId through a memoized function from the dependencies'
 * storage, backed by findClassData.
 */
package unnamed

class LocaleRepository(
    private val source: ModuleDependencies
) {

    private val state: MemoizedFunction<ClassId, ClassData?> =
        source.storage.createMemoizedFunction { key -> source.findClassData(key) }

    private class CacheEntry(
        val key: ClassId,
        val value: ClassData?
    ) {
        /**
         * Equality and hash use only key, ignoring value.
         */
        override fun equals(other: Any?): Boolean {
            return other is CacheEntry && key == other.key
        }

        override fun hashCode(): Int = key.hashCode()
    }

    companion object {
        /**
         * Holds one ClassId built by splitting the fq name into parent and short name.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        val defaultKeys: Set<ClassId> =
            StandardNames.FqNames.kotlin.toFqName().let { fqName ->
                setOf(ClassId(fqName.parent(), fqName.shortName()))
            }

    }
}
