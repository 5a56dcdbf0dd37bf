/*
 * Commands a reducer can return for work done outside it: loading product details for an article
 * and store id, checking authorization, observing the address and submitting a review.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea

import java.io.File

sealed interface CreateReviewAction {
    data class LoadProductInfoData(
        val article: Int,
        val storeId: Int
    ) : CreateReviewAction

    data object LoadAuthorizationData : CreateReviewAction
    data object ObserveAddress : CreateReviewAction

    data class ConfirmReview(
        val article: Int,
        val rating: Int,
        val review: String?,
        val attachments: List<File>
    ) : CreateReviewAction
}
