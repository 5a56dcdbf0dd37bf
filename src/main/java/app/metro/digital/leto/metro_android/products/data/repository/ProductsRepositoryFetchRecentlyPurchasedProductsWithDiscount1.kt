/*
 * Builds a Products model from a product list DTO, converting its products through the injected
 * mapper.
 */
package app.metro.digital.leto.metro_android.products.data.repository

import app.metro.digital.leto.metro_android.products.domain.model.Products
import unnamed.ProductDtoMapper
import unnamed.ProductListDto

class ProductsRepositoryFetchRecentlyPurchasedProductsWithDiscount1(
    private val productDtoMapper: ProductDtoMapper
) {

    operator fun invoke(productsDto: ProductListDto): Products {
        // A null product list skips the mapper, so Products then holds null.
        val products = productsDto.products?.let {
            productDtoMapper.toProducts(it)
        }
        return Products(
            products = products
        )
    }
}
