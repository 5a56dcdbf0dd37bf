/*
 * Adapts a ProductMapper into a function that converts a replacement query's category products
 * through createProducts and returns the result untyped.
 */
package app.metro.digital.leto.metro_android.replace_product.data.remote

import app.metro.digital.leto.metro_android.products.data.mapper.ProductMapper
import unnamed.GetProductsForReplacementQuery

private class ReplaceProductRemoteDataSourceGetProductsForReplacement3(
    internal val receiver: ProductMapper,
) : (GetProductsForReplacementQuery.CategoryProducts) -> Any? {
    override fun invoke(categoryProducts: GetProductsForReplacementQuery.CategoryProducts): Any? =
        receiver.createProducts(categoryProducts)
}
