/*
 * Turns a product from the by-article product details query into the domain model. Only its shared
 * details fragment is read, and the common mapper does all the conversion.
 */
package app.metro.digital.leto.metro_android.product_details.data.remote

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import unnamed.GetProductDetailsByArticleQuery
import unnamed.ProductDetailsMapper

internal class ArticleProductDetailsMapper(
    private val productDetailsMapper: ProductDetailsMapper,
) : (GetProductDetailsByArticleQuery.Product) -> ProductDetails {

    override fun invoke(product: GetProductDetailsByArticleQuery.Product): ProductDetails =
        productDetailsMapper.toProductDetails(product.productDetailsDtoFragment)
}
