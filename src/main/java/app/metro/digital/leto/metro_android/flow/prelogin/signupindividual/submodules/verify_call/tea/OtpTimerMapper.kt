/*
 * Wraps an integer resend-timer result in an OnResendOtpTimerChanged data event, passing the value
 * through unchanged to the verification state machine.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import unnamed.Resource2

object OtpTimerMapper : (Resource2<Int>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource2<Int>) = VerifyCallMessage.DataEvent.OnResendOtpTimerChanged(input)
}
