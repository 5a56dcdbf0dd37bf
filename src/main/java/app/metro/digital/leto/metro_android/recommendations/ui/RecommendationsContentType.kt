/*
 * Maps each index to the same content type, ProductDetailsContentType.RecommendationProduct; the
 * items[index] lookup still throws for an index outside the list.
 */
package app.metro.digital.leto.metro_android.recommendations.ui

import Tg.RecommendationProduct

import app.metro.digital.leto.metro_android.product_details.ui.content.ProductDetailsContentType

import java.util.ArrayList

class RecommendationsContentType(
    private val items: ArrayList<RecommendationProduct>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val product = items[index] as RecommendationProduct
        return ProductDetailsContentType.RecommendationProduct
    }
}
