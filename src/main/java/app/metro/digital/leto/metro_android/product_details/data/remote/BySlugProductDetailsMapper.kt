/*
 * Turns a product from the by-slug product details query into the domain model. Only its shared
 * details fragment is read, through the common mapper.
 */
package app.metro.digital.leto.metro_android.product_details.data.remote

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import unnamed.ProductDetailsBySlugQuery
import unnamed.ProductDetailsMapper

internal class BySlugProductDetailsMapper(
    private val productDetailsMapper: ProductDetailsMapper,
) : (ProductDetailsBySlugQuery.Product) -> ProductDetails {

    override fun invoke(product: ProductDetailsBySlugQuery.Product): ProductDetails =
        productDetailsMapper.toProductDetails(product.productDetailsDtoFragment)
}
