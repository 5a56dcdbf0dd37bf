/*
 * Gson request body that updates notification channels, with one optional flag each for push, SMS
 * and email.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NotificationSettingsUpdateQuery(
    @SerializedName("notifyByPush") private val notifyByPush: Boolean?,
    @SerializedName("notifyBySMS") private val notifyBySMS: Boolean?,
    @SerializedName("notifyByEmail") private val notifyByEmail: Boolean?
)
