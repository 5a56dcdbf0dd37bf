package unnamed

/**
 * Body holding push notification ids. The list defaults to null when none are given.
 */
class PushNotificationIdsRequest(
    @field:rr9("push_notification_ids") val pushNotificationIds: List<String>? = null
)
