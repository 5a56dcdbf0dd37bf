package unnamed

/**
 * All three fields are required: none has a default or accepts null.
 */
data class CorezoidCheckInvitationCode(
    @rr9("phone")
    val phone: String,
    @rr9("code")
    val code: String,
    @rr9("participant")
    val participant: Boolean
)
