/*
 * Immutable OTP verification screen state whose defaults describe an idle screen with nothing
 * entered.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

/**
 * Change it through copy; code and phone default to null, descriptions to Text.Empty.
 */
data class OtpVerificationUiState(
    val isLoading: Boolean = false,
    val code: String? = null,
    val showOtpIncorrectError: Boolean = false,
    val phone: String? = null,
    val otpInputDescription: Text = Text.Empty,
    val isResendCodeEnabled: Boolean = false,
    val resendCodeDescription: Text = Text.Empty,
    val isFromCallScreen: Boolean = false
)
