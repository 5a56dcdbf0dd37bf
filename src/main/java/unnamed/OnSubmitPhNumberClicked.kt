/*
 * OTP event: a submitted phone number, an optional hash code and a SafetyNet-skip flag.
 */
package unnamed

data class OnSubmitPhNumberClicked(
    val phone: String,
    val hashCode: String?,
    val ignoreSafetyNet: Boolean
) : OtpUiEvent
