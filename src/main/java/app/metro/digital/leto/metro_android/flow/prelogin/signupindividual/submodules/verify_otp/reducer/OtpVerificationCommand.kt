/*
 * Lists the commands of the OTP verification flow as a closed set, so a when over them can be
 * exhaustive; data classes carry inputs, data objects carry none.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

sealed interface OtpVerificationCommand {
    /**
     * hashCode is nullable, while phone and ignoreSafetyNet must always be supplied.
     */
    data class RequestOtp(
        val phone: String,
        val hashCode: String?,
        val ignoreSafetyNet: Boolean
    ) : OtpVerificationCommand

    data class SendOtpVerification(
        val code: String,
        val phoneNumber: String,
        val silentToken: String,
    ) : OtpVerificationCommand

    /**
     * seconds is nullable, so this command can be built with no value at all.
     */
    data class StartResendOtpTimer(val seconds: Int?) : OtpVerificationCommand

    data object SubscribeOtpTimerChanges : OtpVerificationCommand

    data class SetAuthorizationPhone(val phone: String) : OtpVerificationCommand

    data class SaveCardholderInfo(val cardholder: Cardholder) : OtpVerificationCommand

    data object GetCardProfile : OtpVerificationCommand
    data object GetPersonalCabinet : OtpVerificationCommand
    data object CheckingB2bAvailability : OtpVerificationCommand
    data object ClearBasket : OtpVerificationCommand
    data object SubscribeToAddresses : OtpVerificationCommand
}
