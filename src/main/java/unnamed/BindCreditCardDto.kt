package unnamed

/**
 * API ответ при привязке карты
 */
data class BindCreditCardDto(
    @rr9("result")
    val result: String? = null,

    @rr9("errorCode")
    private val errorCode: Int? = null,

    @rr9("errorDetails")
    val errorDetails: ErrorDetails? = null,
) {
    /**
     * Inside this class, ErrorDetails means this nested type, not the package-level one.
     */
    data class ErrorDetails(
        @rr9("mob")
        val mob: ErrorMessages?
    )

    data class ErrorMessages(
        @rr9("ru")
        val ru: String?
    )
}
