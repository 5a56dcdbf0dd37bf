package unnamed

/**
 * The annotation marks this field with the key "version".
 */
data class ApplicationInfoQuery(
    @field:rr9("version")
    val version: String
)
