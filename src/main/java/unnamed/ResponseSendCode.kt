package unnamed

/**
 * Every field defaults to null, so absent JSON keys stay null.
 */
data class ResponseSendCode(
@field:JsonName("cardholders")
val cardholders: List<Cardholder2>? = null,
@field:JsonName("errorMessage")
var errorMessage:
String? = null,
@field:JsonName("errorCode")
val errorCode: Int? = null,
@field:JsonName("errorDetails")
val errorDetails:
ErrorDetails? = null
)
