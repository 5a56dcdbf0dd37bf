/*
 * Converts a reviews query response, where almost every field is nullable, into ProductReviewsData
 * with defaults filled in. Missing counts become zero, a missing flag becomes false, and missing
 * lists become empty. List items that lack required fields are dropped. Review dates are parsed
 * with the formatter from the injected holder, and a date that fails to parse becomes null.
 */
package app.metro.digital.leto.metro_android.product_reviews.data.datasource

import unnamed.GetReviewsQuery
import unnamed.ProductReviewsData
import unnamed.ReviewDateFormatHolder
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero

/**
 * The holder only supplies the formatter for review creation dates, and the mapper keeps no other
 * state.
 */
class ProductReviewsMapper(
    private val receiver: ReviewDateFormatHolder
) : (GetReviewsQuery.GetReviews) -> ProductReviewsData {

    override fun invoke(reviewsResponse: GetReviewsQuery.GetReviews): ProductReviewsData {
        // If the rating block is absent, the result still holds a Rating with a null average and
        // no values, so consumers need no null check.
        return ProductReviewsData(
            total = reviewsResponse.total.orZero(),
            totalReviews = reviewsResponse.totalReviews.orZero(),
            reviewsAvailableToLoad = reviewsResponse.totalFilteredReviews.orZero(),
            rating = reviewsResponse.rating?.let { rating ->
                ProductReviewsData.Rating(
                    average = rating.avg,
                    values = rating.values?.mapNotNull { rating ->
                        val count = rating?.count
                        // A rating value is kept only when both count and rating are present. For
                        // example, an entry with count 3 and no rating is skipped rather than
                        // defaulted to zero.
                        val ratingNum = rating?.rating
                        if (count != null && ratingNum != null) {
                            ProductReviewsData.Rating.Value(
                                count = count,
                                rating = ratingNum
                            )
                        } else {
                            null
                        }
                    }.orEmpty()
                )
            } ?: ProductReviewsData.Rating(
                average = null,
                values = emptyList()
            ),
            reviewPossible = reviewsResponse.reviewPossible.orFalse(),
            attachments = reviewsResponse.attachments?.let { attachmentInfo ->
                ProductReviewsData.Attachments(
                    total = attachmentInfo.total.orZero(),
                    attachments = attachmentInfo.attachments?.mapNotNull { attachment ->
                        val filePath = attachment?.filePath
                        // Attachments without a file path or type are dropped, so this list can be
                        // shorter than total, which is copied from the response unchanged.
                        val type = attachment?.type
                        if (filePath != null && type != null) {
                            ProductReviewsData.Attachment(
                                filePath = filePath,
                                type = type
                            )
                        } else {
                            null
                        }
                    } ?: emptyList()
                )
            } ?: ProductReviewsData.Attachments(0, emptyList()),
            reviews = reviewsResponse.reviews?.mapNotNull { mappedReview ->
                mappedReview?.let { review ->
                    ProductReviewsData.Review(
                        id = review.id.orZero(),
                        review = review.review,
                        userName = review.userName,
                        partnerName = review.partnerName,
                        rating = review.rating.orZero(),
                        createdAt = review.createdAt?.let { date ->
                            runCatching {
                                // runCatching turns any parse exception into null, so one bad date
                                // empties createdAt instead of failing the whole mapping.
                                receiver.reviewDateTimeFormatter.parse(date)
                            }.getOrNull()
                        },
                        attachments = review.attachments?.mapNotNull { attachment ->
                            val filePath = attachment?.filePath
                            // Per-review attachments follow the same rule as the top-level ones:
                            // both file path and type must be present.
                            val type = attachment?.type
                            if (filePath != null && type != null) {
                                ProductReviewsData.Attachment(filePath, type)
                            } else {
                                null
                            }
                        }.orEmpty()
                    )
                }
            }.orEmpty()
        )
    }
}
