/*
 * Pairs OTP method information with a SubmitResult status.
 */
package unnamed

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo

internal data class OtpInfo(
    val methodInfo: OtpMethodInfo,
    val otpResultStatus: SubmitResult,
)
