package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import unnamed.ExtResource
import unnamed.OtpVerificationResponse

/**
 * Takes an ExtResource, unlike the other mappers here, and forwards it unchanged into
 * OtpVerificationReached.
 */
object OtpVerificationMapper : (ExtResource<OtpVerificationResponse>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: ExtResource<OtpVerificationResponse>) =
        VerifyCallMessage.DataEvent.OtpVerificationReached(input)
}
