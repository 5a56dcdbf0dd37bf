package unnamed

/**
 * Either field may be null.
 */
internal data class GraphQlExtensionsErrors(
    @field:rr9("message") private val message: String?,
    @field:rr9("code") val code: Int?
)
