/*
 * Gson response model: a result, a numeric error code and nested error details whose mob entry
 * holds a message under the ru key; every field defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResponseSendNewName(
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails? = null,
){
    data class ErrorDetails(
        @SerializedName("mob")
        val mobile: ErrorMessage? = null,
    )
    data class ErrorMessage(
        @SerializedName("ru")
        val message: String? = null,
    )
}
