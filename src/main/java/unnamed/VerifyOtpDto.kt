/*
 * Gson-mapped reply to an OTP check in which every field is nullable with a null default. Error
 * text comes under errorMessage or message_error, and only errorMessage is mutable.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SmsBodyDto.ErrorDetailsDto

data class VerifyOtpDto(
    @SerializedName("cardholders")
    val cardholders: List<Any?>? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("errorDetails")
    val errorDetails: ErrorDetailsDto? = null,
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("message_error")
    val messageError: String? = null
)
