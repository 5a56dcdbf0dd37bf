package unnamed

/**
 * The JSON key "status" is fixed, so renaming the property keeps the wire name.
 */
internal data class EmailResendDto(@field:JsonName("status") val status: String)
