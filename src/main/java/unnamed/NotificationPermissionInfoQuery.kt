/*
 * Gson request body whose private fields are written under the JSON keys named by SerializedName,
 * so the Kotlin property names never appear in the payload.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class NotificationPermissionInfoQuery(
    @SerializedName("cardId") private val cardHolderId: String,
    @SerializedName("token") private val pushToken: String,
    @SerializedName("consent") private val notificationsEnabled: String,
    @SerializedName("dateAt") private val timestamp: String,
    @SerializedName("type") private val notificationServiceType: String,
    @SerializedName("mobilePhone") private val phoneNumber: String,
    @SerializedName("bag") private val bag: JsonObject = JsonObject(),
    @SerializedName("appIdentifire") private val appIdentifier: String,
    @SerializedName("deviceIdentifier") private val deviceIdentifier: String
)
