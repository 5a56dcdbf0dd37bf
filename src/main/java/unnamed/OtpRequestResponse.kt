package unnamed

/**
 * Every field is nullable with a null default, so any key absent from the JSON leaves its property
 * null. "errorCode" and "code" are separate keys.
 */
data class OtpRequestResponse(
    @field:JsonName("methods_of_auth")
    val methodsOfAuth: OtpDetailsDto? = null,
    @field:JsonName("auth_session_id")
    val authSessionId: String? = null,
    @field:JsonName("outgoing_call_number")
    val outgoingCallNumber: String? = null,
    @field:JsonName("result")
    val result: String? = null,
    @field:JsonName("error_description")
    val errorDescription: String? = null,
    @field:JsonName("errorCode")
    val errorCode: Int? = null,
    @field:JsonName("code")
    val code: Int? = null,
    @field:JsonName("body")
    val body: OtpResponseBody? = null,
    @field:JsonName("authorized")
    val isAuthorized: Boolean? = null,
    @field:JsonName("errorDetails")
    val errorDetails: ErrorDetails? = null,
) {
    override fun toString(): String =
        "RequestOtpDto(methodsOfAuth=$methodsOfAuth, authSessionId=$authSessionId, " +
            "outgoingCallNumber=$outgoingCallNumber, result=$result, errorDescription=$errorDescription, " +
            "errorCode=$errorCode, code=$code, body=$body, isAuthorized=$isAuthorized, " +
            "errorDetails=$errorDetails)"
}
