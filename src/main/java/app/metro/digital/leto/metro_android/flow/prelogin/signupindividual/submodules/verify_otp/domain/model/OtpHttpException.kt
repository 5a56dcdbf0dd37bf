/*
 * Carries a status code; the message is errorMessage, or the cause's message when null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.domain.model

class OtpHttpException(
    val errorMessage: String?,
    val code: Int,
    cause: Throwable
) : Exception(errorMessage ?: cause.message, cause)
