/*
 * Profile notification event carrying a Boolean status wrapped in Resource.
 */
package unnamed

data class NotifyByEmailStatusReached(val status: Resource<Boolean>): ProfileInfoNotificationEvent
