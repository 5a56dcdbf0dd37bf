package unnamed

internal data class BasketGraphQlExceptionErrors(
    @JsonProp("errors")
    private val errors: List<BasketGraphQlError>?,
    @JsonProp("serviceName")
    private val serviceName: String?,
) {
    /**
     * The list may be null, so callers must handle a payload without errors.
     */
    fun getErrors(): List<BasketGraphQlError>? = errors
}
