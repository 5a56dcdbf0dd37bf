/*
 * Declares the one-off effects the individual sign-up call verification step can request:
 * navigation to OTP entry, hotline, sign-up variant or cardholder detail screens, popups, toasts
 * and dialing. Payload-free effects are data objects; the rest are data classes carrying only what
 * the receiver needs.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

interface VerifyCallEffect {
    /**
     * smsHash defaults to null, so callers that only know the phone and OTP method can omit it.
     */
    data class OpenOtpVerification(
        val phone: String,
        val otpMethodInfo: OtpMethodInfo,
        val smsHash: String? = null,
    ) : VerifyCallEffect

    /**
     * These four carry no payload; as data objects they compare equal to themselves and print by
     * name.
     */
    data object ShowOtpVerificationCodeTimeExpired : VerifyCallEffect
    data object UpdateGooglePlayServices : VerifyCallEffect
    data object NavigateBack : VerifyCallEffect
    data object RestartNavigation : VerifyCallEffect
    /**
     * Only a StringResourceText is accepted here, while ShowToast takes any Text.
     */
    data class ShowErrorInfoPopup(val text: Text.StringResourceText) : VerifyCallEffect
    data class OpenSignUpVariant(val phone: String) : VerifyCallEffect
    data class ShowToast(val text: Text) : VerifyCallEffect
    data class DialNumber(val phoneNumber: String) : VerifyCallEffect
    data class OpenHotLineScreen(val state: HotLineOption) : VerifyCallEffect
    /**
     * The name, birth date and email screens each get the current Cardholder.
     */
    data class OpenNameEnterScreen(val cardholder: Cardholder) : VerifyCallEffect
    data class OpenBirthDateEnterScreen(val cardholder: Cardholder) : VerifyCallEffect
    data class OpenEmailEnterScreen(val cardholder: Cardholder) : VerifyCallEffect
}
