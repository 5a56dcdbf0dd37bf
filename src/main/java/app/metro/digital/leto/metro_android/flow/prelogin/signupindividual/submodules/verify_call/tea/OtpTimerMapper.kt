package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import unnamed.Resource

/**
 * Wraps the resend countdown resource unchanged as OnResendOtpTimerChanged.
 */
object OtpTimerMapper : (Resource<Int>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource<Int>) = VerifyCallMessage.DataEvent.OnResendOtpTimerChanged(input)
}
