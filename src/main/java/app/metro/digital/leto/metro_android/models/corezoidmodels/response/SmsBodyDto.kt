/*
 * Gson maps a nested body object here: the outer class carries result, error code, message and
 * authorized flag, while errorDetails.mob nests ru and en strings; errorDetails and mob stay null
 * when their keys are absent.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import com.google.gson.annotations.SerializedName

data class SmsBodyDto(
    @SerializedName("result") val result: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("errorCode") val errorCode: Int? = null,
    @SerializedName("errorDetails") val errorDetails: ErrorDetailsDto? = null,
    @SerializedName("authorized") val isAuthorized: Boolean? = null
) {
    data class ErrorDetailsDto(
        @SerializedName("mob") val mob: MobDto? = null
    ) {
        data class MobDto(
            @SerializedName("ru") val ru: String,
            @SerializedName("en") val en: String
        )
    }
}
