/*
 * Maps a grid index to a content type, returning ProductPreview at the see-all position and
 * Product at every other index, so the lazy grid reuses compositions only between cells of the
 * same kind. The list model is read from holder as a RecommendationListUi.
 */
package app.metro.digital.leto.metro_android.components.recommendations.ui

import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi

import unnamed.ProductUi
import unnamed.isSeeAllPosition
import unnamed.Resource

/** Resolves the content type of the item at an index of the recommendation grid. */
class RecommendationTypeLookup(
    private val items: List<*>,
    private val holder: Resource.Success<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val product = items[index] as ProductUi
        return if (isSeeAllPosition(
                holder.data as RecommendationListUi,
                index
            )
        ) {
            RecommendationsContentType.ProductPreview
        } else {
            RecommendationsContentType.Product
        }
    }
}
