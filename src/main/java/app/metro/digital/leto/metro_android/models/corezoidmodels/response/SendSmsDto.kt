/*
 * Gson fills this response class; each field defaults to null, so any key missing from the JSON
 * stays null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import com.google.gson.annotations.SerializedName

data class SendSmsDto(
    @SerializedName("result") val result: String? = null,
    @SerializedName("error_description") val error_description: String? = null,
    @SerializedName("errorCode") val errorCode: Int? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("body") val body: SmsBodyDto? = null,
    @SerializedName("authorized") val isAuthorized: Boolean? = null
)
