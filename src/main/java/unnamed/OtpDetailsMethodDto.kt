package unnamed

/**
 * Both fields are nullable with null defaults, so either may be absent.
 */
data class OtpDetailsMethodDto(@FieldName("code") val code: String? = null, @FieldName("name") val name: String? = null)
