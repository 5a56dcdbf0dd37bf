package unnamed

/**
 * code is private and unread here; only body is exposed to callers.
 */
data class CorezoidErrorResponse(
    @rr9("code") private val code: Int,
    @rr9("body") val body: CorezoidError
)
