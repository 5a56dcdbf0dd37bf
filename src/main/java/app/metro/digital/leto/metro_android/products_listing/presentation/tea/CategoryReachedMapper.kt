/*
 * Wraps a Resource2 of CategoryInfo in a CategoryReached event through its constructor.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2
import unnamed.CategoryInfo

import unnamed.CategoryReached

object CategoryReachedMapper : (Resource2<CategoryInfo>) -> CategoryReached by ::CategoryReached
