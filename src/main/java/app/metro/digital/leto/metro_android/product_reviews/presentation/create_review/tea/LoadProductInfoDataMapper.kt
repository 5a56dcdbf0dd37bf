/*
 * Wraps the product details resource in ProductInfoLoaded. The reducer stores it as is, and the
 * presenter turns it into the product shown on screen.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import unnamed.ProductInfoLoaded
import unnamed.Resource2

object LoadProductInfoDataMapper : Function1<Resource2<ProductDetails>, ProductInfoLoaded> {
    override fun invoke(resource: Resource2<ProductDetails>): ProductInfoLoaded {
        return ProductInfoLoaded(resource)
    }
}
