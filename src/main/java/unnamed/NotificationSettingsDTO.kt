package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All three flags are nullable, so each may be absent independently.
 */
internal data class NotificationSettingsDTO(
    @field:SerializedName("notifyByPush")
    val notifyByPush: Boolean?,
    @field:SerializedName("notifyBySMS")
    val notifyBySMS: Boolean?,
    @field:SerializedName("notifyByEmail")
    val notifyByEmail: Boolean?
) : BaseRequest()
