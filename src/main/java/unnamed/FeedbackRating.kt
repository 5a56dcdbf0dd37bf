package unnamed

/** What the rate-app dialog sends with its feedback: the typed text and the stars picked. */
data class FeedbackRating(
    val text: String,
    val rating: Float,
)
