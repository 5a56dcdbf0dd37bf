package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.CategoryRecommendationProductsLoaded
import unnamed.Resource

/**
 * Constructor reference adapts the Resource into a CategoryRecommendationProductsLoaded event.
 */
object CategoryRecommendationProductsLoadedMapper : (Resource<List<TeaProduct>, ErrorMessage>) -> CategoryRecommendationProductsLoaded by ::CategoryRecommendationProductsLoaded
