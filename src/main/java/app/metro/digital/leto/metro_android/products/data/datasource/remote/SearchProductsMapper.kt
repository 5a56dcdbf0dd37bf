/*
 * Maps a search response into a BrandResult that holds the total, the converted products and the
 * special-prices flag.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import unnamed.BrandResult
import unnamed.ProductDtoMapper
import unnamed.SearchProductsQuery
import unnamed.toBoolean
import unnamed.toIntOrZero

internal class SearchProductsMapper(private val mapper: ProductDtoMapper) :
    (SearchProductsQuery.Search) -> BrandResult {
    /**
     * Unlike ProductsBySlugMapper, this passes each product's own category name to toProduct. A
     * missing product list yields an empty list, and a missing total goes through toIntOrZero.
     */
    override fun invoke(result: SearchProductsQuery.Search): BrandResult = result.let {
        BrandResult(
            it.products?.total.toIntOrZero(),
            (it.products?.product?.filterNotNull()
                ?.map { product ->
                    mapper.toProduct(
                        product.productDto,
                        product.isNew.toBoolean(),
                        product.productDto.category?.name
                    )
                }
                ?: emptyList()),
            (it.hasSpecialPrices).toBoolean()
        )
    }
}
