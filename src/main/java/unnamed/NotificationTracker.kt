package unnamed

/**
 * One notification of the inbox's store-based generation (NotificationEvent, NotificationReducer):
 * its id, title and details, and whether it was read. Marking it read rebuilds it with read = true.
 */
data class NotificationTracker(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val details: PushNotification,
    @JvmField val read: Boolean
)
