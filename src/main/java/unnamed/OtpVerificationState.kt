/*
 * Holds one immutable snapshot of an OTP verification screen: entered code, phone and error flags,
 * alongside Resource and Resource2 wrappers for each asynchronous result it waits on; updates are
 * made by copying the data class.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

data class OtpVerificationState(
	val isLoading: Boolean,
	val otpCode: String,
	val phoneNumber: String,
	val silentToken: Resource2<String>,
	val otpVerificationResult: Resource<OtpVerificationResult>,
	val personalCabinet: Resource2<LkStatusResult>,
	val creditCardProfile: Resource2<CreditCardProfile>,
	val address: AddressState?,
	val isOtpError: Boolean,
	val hashCode: String?,
	val otpMethodInfo: OtpMethodInfo,
	val cardHolder: Cardholder?,
	val resendOtpTimerInfo: ResendOtpTimerInfo?,
	val isFromCallScreen: Boolean
)
