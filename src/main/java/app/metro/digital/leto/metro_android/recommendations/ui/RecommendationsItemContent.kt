/*
 * Adapts a two-argument content function to an index-only one by passing the item at that index.
 */
package app.metro.digital.leto.metro_android.recommendations.ui

import java.util.ArrayList

class RecommendationsItemContent(
    val content: (Int, Any) -> Any,
    private val items: ArrayList<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return content(index, items[index])
    }
}
