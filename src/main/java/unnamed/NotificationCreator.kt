package unnamed

/**
 * Maps the emergency notification DTO to the domain model. Its createNotification is only used as
 * a function reference; the mapping body is EmergencyInfoRemoteDataSourceGetNotificationInfo1.
 */
class NotificationCreator
