/*
 * Turns a submit response into a SubmitResult. It reads result, authorized and code from the
 * response itself first, and from its nested body when the top-level value is null.
 */
package unnamed

internal object ApiResultMapper {

    /**
     * Maps the raw API response to a typed [SubmitResult].
     */
    fun SubmitResponse.toResult(): SubmitResult {
        val result = this.result ?: body?.result
        val authorized = this.authorized ?: body?.authorized
        val code = errorCode ?: body?.code
        val errorDescription = this.errorDescription
        // Branches are checked in order, so a positive authorization or success wins over any
        // code: authorized null, result "success" and code 201 give Pending.
        return when {
            authorized == true -> SubmitResult.Pending
            result == "success" -> SubmitResult.Pending
            code == 201 -> SubmitResult.ExceededNumberOfAttempts(
                errorDetails?.detail?.message
            )
            code == 202 -> SubmitResult.Completed
            code == 203 -> SubmitResult.Confirmed
            errorDescription?.contains("blocked phone") == true -> SubmitResult.Cancelled
            else -> SubmitResult.UnknownError(errorDetails?.detail?.message.orEmpty())
        }
    }
}
