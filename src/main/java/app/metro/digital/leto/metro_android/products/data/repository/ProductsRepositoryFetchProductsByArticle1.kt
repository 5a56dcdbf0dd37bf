/*
 * Turns product DTOs into products through the injected mapper and returns them as a list of
 * unknown element type.
 */
package app.metro.digital.leto.metro_android.products.data.repository

import unnamed.ProductDto
import unnamed.ProductDtoMapper

class ProductsRepositoryFetchProductsByArticle1(
    private val productDtoMapper: ProductDtoMapper
) {
    operator fun invoke(productsDto: List<ProductDto>): List<*> {
        return productDtoMapper.toProducts(productsDto)
    }
}
