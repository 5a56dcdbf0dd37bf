package unnamed

/**
 * Both fields are nullable and default to null, so a response may carry either one or neither.
 */
data class ResponseInviteFriend(
    @rr9("result")
    val result: String? = null,
    @rr9("errorCode")
    val errorCode: Int? = null
)
