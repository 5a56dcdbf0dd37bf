/*
 * Groups a product's review data: counts, a rating summary, attachments and the loaded reviews.
 */
package unnamed

import java.util.Date

data class ProductReviewsData(
    val total: Int,
    val totalReviews: Int,
    val reviewsAvailableToLoad: Int,
    val rating: Rating,
    val reviewPossible: Boolean,
    val attachments: Attachments,
    val reviews: List<Review>,
) {
    /**
     * average is nullable, while values holds one count per rating value.
     */
    data class Rating(
        val average: Double?,
        val values: List<Value>,
    ) {
        data class Value(
            val count: Int,
            val rating: Int,
        )
    }

    data class Attachments(
        val total: Int,
        val attachments: List<Attachment>,
    )

    data class Attachment(
        val filePath: String,
        val type: String,
    )

    /**
     * Text, both names and the creation date may be null; rating is a plain Int and attachments is
     * a list that can be empty.
     */
    data class Review(
        val id: Int,
        val review: String?,
        val userName: String?,
        val partnerName: String?,
        val rating: Int,
        val createdAt: Date?,
        val attachments: List<Attachment>,
    )
}
