/*
 * Turns a per-item type function into an index lookup over a fixed item list.
 */
package app.metro.digital.leto.metro_android.components.recommendations.ui

class RecommendationItemType(
    val itemType: (Any) -> Any?,
    val items: List<Any>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        val item = items[index]
        return itemType(item)
    }
}
