package app.metro.digital.leto.metro_android.product_reviews.domain.model

/** A page of an article's reviews: its range, the attachments' range, the order and the filters. */
data class GetProductReviewsRequestData(
    @JvmField val article: Int,
    @JvmField val from: Int?,
    @JvmField val size: Int?,
    @JvmField val attachmentsSize: Int?,
    @JvmField val attachmentsFrom: Int?,
    @JvmField val sort: Sort? = null,
    @JvmField val filters: List<Filter>? = null,
) {
    enum class Sort { DATE, DATE_DESC, RATING, RATING_DESC }

    data class Filter(
        @JvmField val field: Field,
        @JvmField val value: Int? = null,
        @JvmField val allowedValues: List<String>? = null,
    ) {
        enum class Field { WITH_ATTACHMENT, WITH_TEST, STATUS, RATING }
    }
}
