/*
 * Tells the review flow which of three screens to open and with which article and image positions.
 * @Parcelize makes each case Parcelable so it can be carried in navigation arguments.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProductReviewFlowParams : Parcelable {

    @Parcelize
    data class CreateReview(val article: Int) : ProductReviewFlowParams()

    @Parcelize
    data class ProductReviews(val article: Int) : ProductReviewFlowParams()

    @Parcelize
    data class ReviewImagesViewer(
        val article: Int,
        val selectedPosition: Int = 0,
        val attachmentsFrom: Int = 0,
        val attachmentsSize: Int
    ) : ProductReviewFlowParams()
}
