package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import unnamed.OtpVerificationResult
import unnamed.Resource

/**
 * Wraps the Resource unchanged as a CardFocusingReceived result. It does no conversion or
 * checking.
 */
internal object SendOtpVerificationMapper : (Resource<OtpVerificationResult>) -> OtpEvent.Result2.OtpVerificationReached {
    override fun invoke(output: Resource<OtpVerificationResult>) = OtpEvent.Result2.OtpVerificationReached(output)
}
