package unnamed

/**
 * Each property binds to the JSON key named in its annotation; all four are non-null.
 */
data class EmergencyNotificationInfoDto(
    @field:rr9("id")
    val id: Long,
    @field:rr9("notificationText")
    val notificationText: String,
    @field:rr9("colorScheme")
    val colorScheme: String,
    @field:rr9("closable")
    val closable: Boolean,
)
