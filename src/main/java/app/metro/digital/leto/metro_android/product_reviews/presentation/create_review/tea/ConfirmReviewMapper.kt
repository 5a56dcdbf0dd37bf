/*
 * Wraps a Determinate outcome in ProductReviewSent, which the reducer turns into confirm and
 * dismiss effects or an error message.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea

import unnamed.Determinate
import unnamed.ProductReviewSent

object ConfirmReviewMapper : Function1<Determinate, ProductReviewSent> {
    override fun invoke(operation: Determinate): ProductReviewSent {
        return ProductReviewSent(operation)
    }
}
