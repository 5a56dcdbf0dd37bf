package unnamed

/**
 * The list is serialized under the key "errors" and is not readable outside the class.
 */
data class LogsQuery(
    @field:JsonName("errors") private val errors: List<LogQuery>
)
