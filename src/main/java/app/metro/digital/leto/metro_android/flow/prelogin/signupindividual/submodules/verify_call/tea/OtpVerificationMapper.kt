package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import unnamed.Resource
import unnamed.OtpVerificationResult

/**
 * Takes a Resource, unlike the other mappers here, and forwards it unchanged into
 * OtpVerificationReached.
 */
object OtpVerificationMapper : (Resource<OtpVerificationResult>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource<OtpVerificationResult>) =
        VerifyCallMessage.DataEvent.OtpVerificationReached(input)
}
