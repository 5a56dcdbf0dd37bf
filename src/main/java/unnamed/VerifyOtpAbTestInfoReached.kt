/*
 * An OTP UI event that carries isNewVerifyOtp as a Resource2 of Boolean.
 */
package unnamed

data class VerifyOtpAbTestInfoReached(@JvmField val isNewVerifyOtp: Resource2<Boolean>) : OtpUiEvent
