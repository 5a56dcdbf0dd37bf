/*
 * Gson-mapped Corezoid error body: a result string, a numeric code, and a mobile message in
 * Russian and English under errorDetails.mob.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model

import com.google.gson.annotations.SerializedName

data class CorezoidError(
    @SerializedName("result")
    val result: String,
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails,
) {
    data class ErrorDetails(
        @SerializedName("mob")
        val mob: Mob
    ) {
        /**
         * JSON keys ru and en map to messageRu and messageEn.
         */
        data class Mob(
            @SerializedName("ru")
            val messageRu: String,
            @SerializedName("en")
            val messageEn: String
        )
    }
}
