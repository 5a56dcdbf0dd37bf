/*
 * Answers key lookups over a list of ComponentDependencies by testing each item's getDependencyA()
 * for equality with the key. isEmpty reports whether no item matches. findItems returns the
 * matches in a new list, and collectItems appends them to a list the caller supplies. subKeys maps
 * the items through CommonLambdas.keyOf, filters the result with KeyPredicate(key, 1) and returns
 * it as a collection.
 */
package unnamed

class KeyedItemCollection(
    val items: ArrayList<ComponentDependencies>
) : PackageFragmentProvider {
    /**
     * Returns true for an empty list or when no item matches, and stops scanning at the first
     * match.
     */
    override fun isEmpty(key: AnnotationFqName): Boolean {
        val items = this.items

        if (!items.isEmpty()) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().getDependencyA() == key) {
                    return false
                }
            }
        }
        return true
    }

    @ApiMarker
    override fun findItems(key: AnnotationFqName): List<ComponentDependencies> {
        // A fresh list on each call, so callers may change it without touching items.
        val result = ArrayList<ComponentDependencies>()

        val iterator = items.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.getDependencyA() == key) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * Appends in list order without clearing target, so each repeated call adds the same matches
     * again.
     */
    override fun collectItems(key: AnnotationFqName, target: ArrayList<ComponentDependencies>) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()

            if (item.getDependencyA() == key) {
                target.add(item)
            }
        }
    }

    override fun subKeys(key: AnnotationFqName, filter: (Name) -> Boolean): Collection<AnnotationFqName> {
        val mapped = kotlin.sequences.a.q(IterableSequence(items), CommonLambdas.keyOf)
        val predicate = KeyPredicate(key, 1)
        return kotlin.sequences.a.s(FilteredSequence(mapped, true, predicate)) as Collection<AnnotationFqName>
    }
}
