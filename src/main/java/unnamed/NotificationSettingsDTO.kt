package unnamed

/**
 * All three flags are nullable, so each may be absent independently.
 */
internal data class NotificationSettingsDTO(
    @field:rr9("notifyByPush")
    val notifyByPush: Boolean?,
    @field:rr9("notifyBySMS")
    val notifyBySMS: Boolean?,
    @field:rr9("notifyByEmail")
    val notifyByEmail: Boolean?
) : BaseRequest()
