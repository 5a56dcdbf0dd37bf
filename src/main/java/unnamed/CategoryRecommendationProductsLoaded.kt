package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.Product

/**
 * The products of the category's recommended articles, for the listing's recommendations slider.
 */
data class CategoryRecommendationProductsLoaded(
    val products: Resource2<List<Product>>
) : CategoryRecommendationsState
