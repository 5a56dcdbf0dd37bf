/*
 * UI event carrying the phone number for which OTP verification opens.
 */
package unnamed

internal data class OnOpenVerifyOtp(val phoneNumber: String) : OtpUiEvent
