/*
 * Converts a category's products response into CategoryProducts, mapping each non-null product
 * through the shared ProductDtoMapper with a null category name.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import unnamed.CategoryProducts
import unnamed.ProductDtoMapper
import unnamed.ProductsByCategoryQuery
import unnamed.toBoolean
import unnamed.toIntOrZero

internal class ProductsBySlugMapper(private val mapper: ProductDtoMapper) :
    (ProductsByCategoryQuery.Category2) -> CategoryProducts {
    /**
     * Breadcrumb names are joined with slashes, so Food and Dairy give Food/Dairy. A breadcrumb
     * without a name leaves an empty segment, and a null list gives an empty string.
     */
    override fun invoke(result: ProductsByCategoryQuery.Category2): CategoryProducts = result.let {
        CategoryProducts(
            (it.products2 ?: emptyList()).filterNotNull().map { product ->
                mapper.toProduct(product.productDto, product.newStatus.toBoolean(), null)
            },
            it.categoryType.orEmpty(),
            it.breadcrumbs?.toList()
                ?.joinToString(separator = "/") { breadcrumb -> breadcrumb.name.orEmpty() } ?: "",
            it.total.toIntOrZero(),
            (it.hasSpecialPrices).toBoolean()
        )
    }
}
