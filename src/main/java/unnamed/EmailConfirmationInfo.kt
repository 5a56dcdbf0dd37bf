package unnamed

/**
 * Outcome of the email confirmation request, as the store-based profile's messages carry it.
 * Written from its callers: RequestSuccess holds the message and the verified flag that
 * retrofit/corezoid/EmailConfirmReference.kt passes, RequestFailure stands for any other status.
 */
sealed class EmailConfirmationInfo {
    data class RequestSuccess(
        val message: String,
        val isEmailVerified: Boolean,
    ) : EmailConfirmationInfo()

    data object RequestFailure : EmailConfirmationInfo()
}
