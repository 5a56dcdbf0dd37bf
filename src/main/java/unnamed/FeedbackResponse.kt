package unnamed

/**
 * Both fields are nullable with null defaults, so callers must handle a missing list or flag.
 */
data class FeedbackResponse(
    @JsonName("data")
    val data: List<FeedbackDto>? = null,
    @JsonName("success")
    val success: Boolean? = null
)
