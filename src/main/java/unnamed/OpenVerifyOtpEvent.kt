package unnamed

/** The code was sent to phoneNumber: the store opens the screen that verifies it. */
data class OpenVerifyOtpEvent(@JvmField val phoneNumber: String) : OtpUiEvent
