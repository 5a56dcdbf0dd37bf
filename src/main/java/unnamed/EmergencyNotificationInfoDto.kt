/*
 * Holds one emergency notification read by Gson from the JSON keys id, notificationText,
 * colorScheme and closable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EmergencyNotificationInfoDto(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("notificationText")
    val notificationText: String,
    @field:SerializedName("colorScheme")
    val colorScheme: String,
    @field:SerializedName("closable")
    val closable: Boolean,
)
