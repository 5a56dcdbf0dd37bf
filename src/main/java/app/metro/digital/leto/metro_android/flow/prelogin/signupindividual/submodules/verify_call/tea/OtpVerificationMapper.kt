package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import unnamed.Resource
import unnamed.OtpVerificationResponse

/**
 * Takes a Resource, unlike the other mappers here, and forwards it unchanged into
 * OtpVerificationReached.
 */
object OtpVerificationMapper : (Resource<OtpVerificationResponse>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource<OtpVerificationResponse>) =
        VerifyCallMessage.DataEvent.OtpVerificationReached(input)
}
