/*
 * Builds a SearchResult from a search response: products mapped with their category names, the
 * nullable total, a flat subcategory list, the brand name and the special-prices flag.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import unnamed.ProductDtoMapper
import unnamed.SearchProductsWithSubCategoriesQuery
import unnamed.SearchResult
import unnamed.SubCategory
import unnamed.toBoolean

internal class SearchWithSubCategoriesMapper(
    private val mapper: ProductDtoMapper
) : (SearchProductsWithSubCategoriesQuery.Search) -> SearchResult {
    override fun invoke(result: SearchProductsWithSubCategoriesQuery.Search): SearchResult =
        result.let {
            // A category with children contributes its children instead of itself, and a category
            // whose children are null contributes itself. For example, A with children B and C
            // plus D with no children gives B, C, D. An empty children list contributes nothing.
            // Null entries are dropped, and a missing id, name or slug becomes an empty string.
            SearchResult(
                (it.products2?.product?.filterNotNull()
                    ?.map { product ->
                        mapper.toProduct(
                            product.productDto,
                            product.isNew.toBoolean(),
                            product.productDto.category?.name
                        )
                    } ?: emptyList()),
                it.products2?.total,
                (it.products2?.categories ?: emptyList())
                    .flatMap { category -> category?.children?.map { cat -> cat?.shortCategory } ?: listOf(category?.shortCategory) }
                    .filterNotNull()
                    .map { item ->
                        SubCategory(
                            item.id?.toString() ?: "",
                            item.name.orEmpty(),
                            item.slug.orEmpty(),
                            emptyList()
                        )
                    },
                it.products2?.data?.brandName,
                it.hasSpecialPrices.toBoolean()
            )
        }
}
