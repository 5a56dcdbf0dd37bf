package unnamed

/**
 * All fields default to null; only errorMessage can be changed after construction.
 */
data class VerifyOtpDto(
    @rr9("cardholders")
    val cardholders: List<Any?>? = null,
    @rr9("errorMessage")
    var errorMessage: String? = null,
    @rr9("errorCode")
    val errorCode: Int? = null,
    @rr9("errorDetails")
    val errorDetails: ErrorDetails? = null,
    @rr9("result")
    val result: String? = null,
    @rr9("message_error")
    val messageError: String? = null
)
