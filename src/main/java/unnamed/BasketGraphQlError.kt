package unnamed

/**
 * Both fields are nullable. message is private, so only this class reads it.
 */
public data class BasketGraphQlError(
    @field:JsonName("message")
    private val message: String?,
    @field:JsonName("extensions")
    public val extensions: BasketGraphQlExceptionErrors?
)
