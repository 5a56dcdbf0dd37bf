/*
 * Converts a Resource holding a ProductCatalog list into a CatalogsLoaded message without
 * unwrapping or filtering it.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToCatalogsLoaded : (Resource<List<ProductCatalog>>) -> TeaMessage.DataUpdate.CatalogsLoaded {
    override fun invoke(products: Resource<List<ProductCatalog>>) = TeaMessage.DataUpdate.CatalogsLoaded(products)
}
