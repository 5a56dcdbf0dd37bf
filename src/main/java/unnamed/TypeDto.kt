package unnamed

/**
 * Every field is nullable with a null default, so any may be absent.
 */
data class TypeDto(
        @rr9("name") val name: String? = null,
        @rr9("display_name") val displayName: String? = null,
        @rr9("unit") val unit: String? = null,
        @rr9("type") val type: String? = null
)
