package app.metro.digital.leto.metro_android.customview.rating

/** How many reviews gave [rating] stars, and their share of all reviews in percent. */
data class Review(
    val rating: Int,
    val count: Int,
    val percent: Int,
)
