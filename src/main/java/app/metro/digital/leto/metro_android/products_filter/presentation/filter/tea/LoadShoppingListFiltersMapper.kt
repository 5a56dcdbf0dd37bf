/*
 * Function object that wraps a loaded Resource of product filter data into a ProductFiltersLoaded
 * value unchanged, usable wherever a plain function type is expected.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea

import unnamed.ProductFiltersData
import unnamed.Resource
import unnamed.ProductFiltersLoaded

internal object LoadShoppingListFiltersMapper : (Resource<ProductFiltersData>) -> ProductFiltersLoaded {

    override fun invoke(resource: Resource<ProductFiltersData>): ProductFiltersLoaded = ProductFiltersLoaded(resource)

}
