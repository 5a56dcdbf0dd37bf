/*
 * Maps a network DTO to the domain EmergencyNotificationInfo. It copies the id, text and closable
 * flag as they are, and turns the color scheme text into an enum entry.
 */
package app.metro.digital.leto.metro_android.emergency_notification.data.data_source

import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo
import unnamed.EmergencyNotificationInfoDto
import unnamed.NotificationCreator

internal class EmergencyInfoRemoteDataSourceGetNotificationInfo1(
    private val receiver: NotificationCreator
) : (EmergencyNotificationInfoDto) -> EmergencyNotificationInfo {
    override fun invoke(dto: EmergencyNotificationInfoDto): EmergencyNotificationInfo {
        val id = dto.id
        val colorSchemeText = dto.colorScheme
        // Unknown color scheme values fall back to GRAY
        val colorScheme = EmergencyNotificationInfo.ColorScheme.entries
            .find { it.value == colorSchemeText }
            ?: EmergencyNotificationInfo.ColorScheme.GRAY
        val text = dto.notificationText
        val isClosable = dto.closable
        return EmergencyNotificationInfo(id, colorScheme, text, isClosable)
    }
}
