package unnamed

/**
 * Carries the new OTP flow flag wrapped in Resource2, not a bare Boolean.
 */
data class OnVerifyOtpAbTestInfoReached(val isNewVerifyOtp: Resource2<Boolean>) : OtpUiEvent
