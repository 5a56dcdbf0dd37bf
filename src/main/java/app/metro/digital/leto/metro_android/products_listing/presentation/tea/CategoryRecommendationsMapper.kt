package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.CategoryRecommendations
import unnamed.Resource

/**
 * Wraps the recommended categories Resource into CategoryRecommendations without transforming it.
 */
object CategoryRecommendationsMapper : (Resource<List<CategoryItem>, ErrorMessage>) -> CategoryRecommendations by ::CategoryRecommendations
