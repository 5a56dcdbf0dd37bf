/*
 * Builds a RatingData from nested pairs of rating and card, then shop id and product.
 */
package app.metro.digital.leto.metro_android.models

import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

object RatingDataMapper {
    // info: Int - rate, String - card
    // info: Int - shopId, ProductModel - product
    fun createRatingData(ratingData: Pair<Pair<Int, String>, Pair<Int, ProductModel>>): RatingData {
        // Example: ((5, "card"), (12, product)) gives RatingData(5, "card", 12, article), with the
        // product's article passed through orZero to get an Int.
        with(ratingData) {
            return RatingData(
                first.first,
                first.second,
                second.first,
                second.second.article.orZero()
            )
        }
    }
}
