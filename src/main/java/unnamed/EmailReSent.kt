/*
 * Notification event carrying the result of an email resend, wrapped in a Resource.
 */
package unnamed

data class EmailReSent(
        val result: Resource<EmailResend>
): NotificationEvent
