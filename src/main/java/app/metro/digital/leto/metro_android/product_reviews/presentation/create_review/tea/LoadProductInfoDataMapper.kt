package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea

import unnamed.ProductInfo
import unnamed.ProductInfoLoaded
import unnamed.Resource

/**
 * Passes the product resource through unchanged, so Loading and Error reach state too.
 */
object LoadProductInfoDataMapper : Function1<Resource<ProductInfo>, ProductInfoLoaded> {
    override fun invoke(resource: Resource<ProductInfo>): ProductInfoLoaded {
        return ProductInfoLoaded(resource)
    }
}
