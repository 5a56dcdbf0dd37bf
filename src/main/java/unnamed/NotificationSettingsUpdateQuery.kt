package unnamed

/**
 * Each channel flag may be null independently of the other two.
 */
data class NotificationSettingsUpdateQuery(
    @rr9("notifyByPush") private val notifyByPush: Boolean?,
    @rr9("notifyBySMS") private val notifyBySMS: Boolean?,
    @rr9("notifyByEmail") private val notifyByEmail: Boolean?
)
