package app.metro.digital.leto.metro_android.components.recommendations.ui

import unnamed.IndexedItemContent

/** Resolves the key of the item at an index of the recommendation grid. */
class RecommendationsIndexedLookup(
    private val content: IndexedItemContent,
    private val items: List<*>
) : (Int) -> Any {
    /**
     * index must be within items, or the list access throws.
     */
    override fun invoke(index: Int): Any =
        content.invoke(index, items[index])
}
