/*
 * Holds the server's reply to a one-time-password request as Gson maps it from JSON, covering both
 * the success fields and the error fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SmsBodyDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SmsBodyDto.ErrorDetailsDto

/**
 * Every property is nullable with a null default, so Kotlin adds a no-argument constructor and any
 * key missing from the JSON stays null.
 */
data class OtpRequestResponse(
    @field:SerializedName("methods_of_auth")
    val methodsOfAuth: OtpDetailsDto? = null,
    @field:SerializedName("auth_session_id")
    val authSessionId: String? = null,
    @field:SerializedName("outgoing_call_number")
    val outgoingCallNumber: String? = null,
    @field:SerializedName("result")
    val result: String? = null,
    @field:SerializedName("error_description")
    val errorDescription: String? = null,
    @field:SerializedName("errorCode")
    val errorCode: Int? = null,
    @field:SerializedName("code")
    val code: Int? = null,
    @field:SerializedName("body")
    val body: SmsBodyDto? = null,
    @field:SerializedName("authorized")
    val isAuthorized: Boolean? = null,
    @field:SerializedName("errorDetails")
    val errorDetails: ErrorDetailsDto? = null,
) {
    /**
     * Lists all ten properties in declaration order, replacing the generated data-class text.
     */
    override fun toString(): String =
        "RequestOtpDto(methodsOfAuth=$methodsOfAuth, authSessionId=$authSessionId, " +
            "outgoingCallNumber=$outgoingCallNumber, result=$result, errorDescription=$errorDescription, " +
            "errorCode=$errorCode, code=$code, body=$body, isAuthorized=$isAuthorized, " +
            "errorDetails=$errorDetails)"
}
