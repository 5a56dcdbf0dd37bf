/*
 * Carries an ads product list resource as a CategoryRecommendationsState; toString prints its own
 * event label.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.Product

data class ProductsSearchEvent(
    val adsProducts: Resource<List<Product>>
) : CategoryRecommendationsState {
    override fun toString(): String = "OnRetailRocketProductsReached(adsProducts=$adsProducts)"
}
