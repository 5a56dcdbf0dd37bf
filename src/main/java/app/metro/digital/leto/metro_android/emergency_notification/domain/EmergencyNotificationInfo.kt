/*
 * Holds one emergency notification in the domain layer, apart from the network DTO.
 */
package app.metro.digital.leto.metro_android.emergency_notification.domain

data class EmergencyNotificationInfo(
    val id: Long,
    val colorScheme: ColorScheme,
    val notificationText: String,
    val closable: Boolean
) {
    /**
     * value is the lowercase text that mapping compares with the DTO's color scheme.
     */
    enum class ColorScheme(val value: String) {
        RED("red"),
        YELLOW("yellow"),
        GREEN("green"),
        GRAY("gray")
    }
}
