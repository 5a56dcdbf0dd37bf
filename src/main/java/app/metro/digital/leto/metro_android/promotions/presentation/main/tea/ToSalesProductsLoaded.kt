/*
 * Singleton function that wraps a Resource of ProductModel list, from the product manager model,
 * in a SalesProductsLoaded TeaMessage data update without unwrapping it.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

import unnamed.Resource

internal object ToSalesProductsLoaded : (Resource<List<ProductModel>>) -> TeaMessage.DataUpdate.SalesProductsLoaded {
    override fun invoke(products: Resource<List<ProductModel>>) = TeaMessage.DataUpdate.SalesProductsLoaded(products)
}
