package unnamed

/**
 * The rating summary of the reviews list with its filter rows: one row a star rating, with the
 * number of ratings, whether it filters and whether it can.
 */
data class ProductReviewsRatingFilterItem(
    @JvmField val averageRating: Double,
    @JvmField val totalRatingsNumber: Int,
    @JvmField val reviewsNumber: Int,
    @JvmField val backgroundRes: Int,
    @JvmField val ratingRows: List<RatingRowItem>,
) : Identifiable {
    override fun getId(): Any = 3

    data class RatingRowItem(
        @JvmField val rowIndex: Int,
        @JvmField val count: Int,
        @JvmField val checked: Boolean,
        @JvmField val enabled: Boolean,
    )
}
