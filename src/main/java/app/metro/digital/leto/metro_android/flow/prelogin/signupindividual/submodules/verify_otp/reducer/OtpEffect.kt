/*
 * Declares the closed set of one-off outputs the OTP verification step can emit: moves to later
 * sign-up screens, hotline or sign-up variant, back or restart, and user messages; being sealed, a
 * `when` over it must cover every case.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

sealed interface OtpEffect {
    data class OpenBirthDateEnterScreen(
        val cardholder: Cardholder
    ) : OtpEffect

    data class OpenEmailEnterScreen(
        val cardholder: Cardholder
    ) : OtpEffect

    data class OpenHotLineScreen(
        val state: HotLineOption
    ) : OtpEffect

    data class OpenNameEnterScreen(
        val cardholder: Cardholder
    ) : OtpEffect

    /**
     * Carries only the phone number, unlike the screen effects that pass a whole Cardholder.
     */
    data class OpenSignUpVariant(
        val phone: String
    ) : OtpEffect

    data object RestartNavigation : OtpEffect

    data object NavigateBack : OtpEffect

    data class ShowToast(
        val text: Text
    ) : OtpEffect

    /**
     * Narrower than ShowToast: it accepts only a string-resource Text, not any Text.
     */
    data class ShowErrorInfoPopup(
        val text: Text.StringResourceText
    ) : OtpEffect

    data object ShowOtpVerificationCodeTimeExpired : OtpEffect

    data object UpdateGooglePlayServices : OtpEffect
}
