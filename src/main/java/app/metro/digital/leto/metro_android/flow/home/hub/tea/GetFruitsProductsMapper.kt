/*
 * Wraps a Resource2, not a Resource, of a list of Product in FruitsProductsLoaded, unlike the fish
 * and holidays product mappers.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource2
import unnamed.FruitsProductsLoaded
import app.metro.digital.leto.metro_android.products.domain.model.Product

internal object GetFruitsProductsMapper : Function1<Resource2<List<Product>>, FruitsProductsLoaded> {
    override fun invoke(resource: Resource2<List<Product>>): FruitsProductsLoaded = FruitsProductsLoaded(resource)
}
