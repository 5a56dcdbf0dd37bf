/*
 * Wraps a Resource2 of CategoryProducts in a CategoryProductsReached event by delegating
 * invocation to its constructor.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2
import unnamed.CategoryProducts

import unnamed.CategoryProductsReached

object CategoryProductsReachedMapper : (Resource2<CategoryProducts>) -> CategoryProductsReached by ::CategoryProductsReached
