/*
 * Profile info notification event that carries a Determinate result as data.
 */
package unnamed

data class LogoutResultReached(
    val result: Determinate
) : ProfileInfoNotificationEvent
