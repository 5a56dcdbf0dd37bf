/*
 * Notification event pairing the name update response with its profile input.
 */
package unnamed

data class UserNameUpdateResultReached(
    val response: Resource<ResponseSendNewName>,
    val input: ProfileInfoInput
): NotificationEvent
