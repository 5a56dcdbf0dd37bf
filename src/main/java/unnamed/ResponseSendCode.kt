/*
 * Gson-mapped response carrying cardholders or error data; every field has a null default, so any
 * absent JSON key stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResponseSendCode(
@field:SerializedName("cardholders")
val cardholders: List<Cardholder2>? = null,
@field:SerializedName("errorMessage")
var errorMessage:
String? = null,
@field:SerializedName("errorCode")
val errorCode: Int? = null,
@field:SerializedName("errorDetails")
val errorDetails:
ErrorDetails? = null
)
