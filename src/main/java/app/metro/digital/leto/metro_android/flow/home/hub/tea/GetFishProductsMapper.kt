/*
 * Wraps a Resource holding a list of Product in FishProductsLoaded, with no filtering, sorting or
 * empty-list check on the products.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.FishProductsLoaded
import app.metro.digital.leto.metro_android.products.domain.model.Product

internal object GetFishProductsMapper : Function1<Resource<List<Product>>, FishProductsLoaded> {
    override fun invoke(resource: Resource<List<Product>>): FishProductsLoaded = FishProductsLoaded(resource)
}
