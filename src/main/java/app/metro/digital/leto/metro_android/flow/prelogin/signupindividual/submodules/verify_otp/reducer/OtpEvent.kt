/*
 * Defines the inputs handled by the OTP verification step, split into two sealed groups: Action2
 * for user-triggered inputs and Result2 for outcomes of work delivered back. Both groups extend
 * OtpEvent, so one consumer can take either kind through one type, and an exhaustive `when` must
 * cover each subtype.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import unnamed.AddressState
import unnamed.Determinate
import unnamed.LkStatusResult
import unnamed.OtpVerificationResult
import unnamed.Resource
import unnamed.Resource2
import unnamed.SubmitResult
import unnamed.UiEffect

sealed interface OtpEvent {

    sealed interface Action2 : OtpEvent  {
        data class OnSaveCardHolder(val cardHolder: Cardholder) : Action2
        data object OnBackClicked : Action2
        data class OnOtpCodeInput(val code: String) : Action2
        data class OnResendCodeClicked(
            val ignoreSafetyNet: Boolean
        ) : Action2
    }

    sealed interface Result2 : OtpEvent {
        data class AddressInfoUpdated(
            val address: AddressState
        ) : Result2

        data class PersonalCabinetReached(
            val personalCabinet: Resource2<LkStatusResult>
        ) : Result2

        data class BasketClearedResult(
            val result: Determinate
        ) : Result2

        data class B2bAvailabilityReached(
            val isAvailable: Resource2<Boolean>
        ) : Result2

        data class CreditCardProfileReached(
            val creditCardProfile: Resource2<CreditCardProfile>
        ) : Result2

        data class OnResendOtpTimerChanged(
            val seconds: Resource2<Int>
        ) : Result2

        /**
         * A plain class rather than a data object, so equality is identity: two Dismissed
         * instances never compare equal, which matters wherever events are compared or
         * deduplicated.
         */
        class Dismissed : Result2

        data class UserInfoUpdated(
            val result: Determinate
        ) : Result2

        /**
         * Wraps its result in Resource rather than the Resource2 used by the other results, so
         * handlers must match on Resource's cases here.
         */
        data class OtpVerificationReached(
            val result: Resource<OtpVerificationResult>
        ) : Result2

        /**
         * The submit result is wrapped twice, Resource2 around UiEffect. The method info is
         * nullable, so consumers must handle its absence.
         */
        data class OnOtpInfoReached(
            val otpInfo: Resource2<UiEffect<SubmitResult>>,
            val otpMethodInfo: OtpMethodInfo?
        ) : Result2
    }
}
