package unnamed

/**
 * Both fields are nullable, so an error may carry neither message nor extensions.
 */
data class GraphQlError(
    @field:rr9("message")
    val message: String?,
    @field:rr9("extensions")
    val extensions: GraphQlErrorExtensions?,
)
