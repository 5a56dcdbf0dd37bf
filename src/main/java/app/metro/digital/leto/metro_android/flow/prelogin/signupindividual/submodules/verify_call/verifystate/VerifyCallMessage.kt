/*
 * Defines the input messages for the call verification step, split into UiEvent for screen
 * lifecycle and user clicks and DataEvent for results arriving from data sources. Both
 * sub-interfaces are sealed, so a when over UiEvent or DataEvent can be exhaustive;
 * VerifyCallMessage itself is not sealed. Most DataEvent payloads are wrapped in Resource2,
 * Resource or Determinate rather than given as raw values.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import unnamed.AddressState
import unnamed.Determinate
import unnamed.LkStatusResult
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.OtpVerificationResult
import unnamed.Resource
import unnamed.Resource2
import unnamed.SubmitResult
import unnamed.UiEffect

interface VerifyCallMessage {

    /**
     * Lifecycle resume and pause arrive through the same channel as button clicks.
     */
    sealed interface UiEvent : VerifyCallMessage {
        data object OnLifecycleResume : UiEvent
        data object OnLifecyclePause : UiEvent
        data object OnCallClicked : UiEvent
        /**
         * Carries a Cardholder value in with the event.
         */
        data class OnSaveCardHolder(val cardholder: Cardholder) : UiEvent
        data object OnBackClicked : UiEvent
        /**
         * ignoreSafetyNet is passed through as given with the click.
         */
        data class OnRequestCodeInSmsClicked(val ignoreSafetyNet: Boolean) : UiEvent
        data object OnPhoneNumberClicked : UiEvent
    }

    sealed interface DataEvent : VerifyCallMessage {
        data class OnDeviceUuidReached(val deviceUuid: Resource2<String>) : DataEvent
        data class SilentTokenReached(val silentToken: Resource2<Optional<String>>) : DataEvent
        /**
         * The OTP result and the method used arrive together; otpMethodInfo may be null.
         */
        data class OnOtpInfoReached(
            val otpInfo: Resource2<UiEffect<SubmitResult>>,
            val otpMethodInfo: OtpMethodInfo?
        ) : DataEvent

        data class OnResendOtpTimerChanged(val seconds: Resource2<Int>) : DataEvent
        /**
         * Unlike its siblings, this result is wrapped in Resource, not Resource2.
         */
        data class OtpVerificationReached(val result: Resource<OtpVerificationResult>) : DataEvent
        data class B2bAvailabilityReached(val isAvailable: Resource2<Boolean>) : DataEvent
        data class CreditCardProfileReached(val creditCardProfile: Resource2<CreditCardProfile>) : DataEvent
        /**
         * A null address is allowed.
         */
        data class AddressInfoUpdated(val address: AddressState?) : DataEvent
        /**
         * Basket clearing and user info updates report their outcome as Determinate, not as a
         * Resource2.
         */
        data class BasketClearedResult(val result: Determinate) : DataEvent
        data class PersonalCabinetReached(val personalCabinet: Resource2<LkStatusResult>) : DataEvent
        data class UserInfoUpdated(val result: Determinate) : DataEvent
    }
}
