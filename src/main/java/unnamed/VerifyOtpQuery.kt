package unnamed

/**
 * Only phone is required; the other fields default to null.
 */
data class VerifyOtpQuery(
    @field:SerialName("phone") private val phoneNumber: String,
    @field:SerialName("password") private val code: String? = null,
    @field:SerialName("outgoing_call_supported") private val outgoingCallSupported: Boolean? = null,
	@field:SerialName("device_uuid") private val deviceUuid: String? =null,
	@field:SerialName("auth_session_id") private val authSessionId: String? =null,
	)
