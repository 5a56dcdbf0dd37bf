/*
 * Turns a product from the multi-card query into the domain model by passing its shared details
 * fragment to the common mapper; its other fields are ignored.
 */
package app.metro.digital.leto.metro_android.product_details.data.remote

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import unnamed.GetProductDetailsByMultiCardQuery
import unnamed.ProductDetailsMapper

internal class MultiCardProductDetailsMapper(
    private val productDetailsMapper: ProductDetailsMapper,
) : (GetProductDetailsByMultiCardQuery.Product) -> ProductDetails {

    override fun invoke(product: GetProductDetailsByMultiCardQuery.Product): ProductDetails =
        productDetailsMapper.toProductDetails(product.productDetailsDtoFragment)
}
