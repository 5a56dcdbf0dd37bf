package unnamed

/**
 * Every field is nullable with a null default, so absent keys decode to null.
 */
data class ResponseSendNewName(
    @rr9("result")
    val result: String? = null,
    @rr9("errorCode")
    val errorCode: Int? = null,
    @rr9("errorDetails")
    val errorDetails: ErrorDetails? = null,
){
    data class ErrorDetails(
        @rr9("mob")
        val mobile: ErrorMessage? = null,
    )
    data class ErrorMessage(
        @rr9("ru")
        val message: String? = null,
    )
}
