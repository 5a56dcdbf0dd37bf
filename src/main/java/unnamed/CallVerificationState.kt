/*
 * Holds the state of a call-based verification screen as one immutable value. It includes loading
 * and error flags, the phone number, and separate load results for a silent token, the OTP check,
 * the personal cabinet and the credit card profile. It also holds timer, session and device data.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

data class CallVerificationState(
    val isLoading: Boolean,
    val phoneNumber: String,
    val silentToken: Resource2<String>,
    val otpVerificationResult: Resource<OtpVerificationResult>,
    val personalCabinet: Resource2<LkStatusResult>,
    val creditCardProfile: Resource2<CreditCardProfile>,
    val address: AddressState?,
    val isOtpError: Boolean,
    val hashCode: String? = null,
    val otpMethodInfo: OtpMethodInfo,
    val cardHolder: Cardholder?,
    val resendOtpTimerInfo: ResendOtpTimerInfo?,
    val authSessionId: String?,
    val deviceUuid: String,
    val consecutive500Errors: Int,
    val isTimerFinished: Boolean,
    val isCallButtonEnabled: Boolean
)
