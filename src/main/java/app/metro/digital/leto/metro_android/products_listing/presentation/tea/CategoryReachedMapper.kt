package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.CategoryReached
import unnamed.Resource

/**
 * Each call wraps the category list Resource in a new CategoryReached.
 */
object CategoryReachedMapper : (Resource<List<CategoryItem>, ErrorMessage>) -> CategoryReached by ::CategoryReached
