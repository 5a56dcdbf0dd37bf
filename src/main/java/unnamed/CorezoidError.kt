/*
 * Gson model of an error reply: a result string, a numeric errorCode, and details whose mob part
 * carries the message in Russian and English.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CorezoidError(
    @SerializedName("result") val result: String,
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("errorDetails") val errorDetails: ErrorDetails
) {
    data class ErrorDetails(
        @SerializedName("mob") val mob: Mob
    ) {
        data class Mob(
            @SerializedName("ru") val messageRu: String,
            @SerializedName("en") val messageEn: String
        )
    }
}
