package unnamed

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class FeedbackDto(
    @rr9("id")
    private val id: Int? = null,

    @rr9("email")
    private val email: Any? = null,

    @rr9("text")
    val text: String? = null,

    @rr9("status")
    private val status: Int? = null,

    @rr9("attachment")
    private val attachment: Any? = null,

    @rr9("created_at")
    val createdAt: String? = null
)
