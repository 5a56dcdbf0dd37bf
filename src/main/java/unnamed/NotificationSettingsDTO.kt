/*
 * Carries three nullable notification flags for push, SMS and email, each bound by Gson to the
 * JSON field of the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

data class NotificationSettingsDTO(
    @field:SerializedName("notifyByPush")
    val notifyByPush: Boolean?,
    @field:SerializedName("notifyBySMS")
    val notifyBySMS: Boolean?,
    @field:SerializedName("notifyByEmail")
    val notifyByEmail: Boolean?
) : CorezoidDataBaseModel()
