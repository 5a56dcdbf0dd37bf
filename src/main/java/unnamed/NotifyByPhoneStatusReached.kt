/*
 * Event carrying a Boolean status in a Resource, as a ProfileInfoNotificationEvent.
 */
package unnamed

data class NotifyByPhoneStatusReached(
    val status: Resource<Boolean>,
) : ProfileInfoNotificationEvent
