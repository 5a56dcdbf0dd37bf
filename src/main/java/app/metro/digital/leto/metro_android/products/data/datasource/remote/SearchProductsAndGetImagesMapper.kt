/*
 * Collects the first image of each search result product and skips null products and products
 * without images. A null product list gives an empty list.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import unnamed.ProductDtoMapper
import unnamed.SearchProductsImageQuery

internal class SearchProductsAndGetImagesMapper(
    private val mapper: ProductDtoMapper
) : (SearchProductsImageQuery.SearchProducts) -> List<String> {
    override fun invoke(result: SearchProductsImageQuery.SearchProducts): List<String> =
        result.let {
            it.product?.mapNotNull { shortProduct ->
                shortProduct?.images?.firstOrNull()
            }
        } ?: emptyList()
}
