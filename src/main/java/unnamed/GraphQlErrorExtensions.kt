package unnamed

/**
 * Either field may be null; serviceName is private.
 */
data class GraphQlErrorExtensions(
    @rr9("errors")
    val errors: List<GraphQlExtensionsError>?,
    @rr9("serviceName")
    private val serviceName: String?
)
