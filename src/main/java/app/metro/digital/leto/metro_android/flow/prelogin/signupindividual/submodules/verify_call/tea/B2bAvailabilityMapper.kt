/*
 * Wraps a Boolean availability result, unchanged, in a B2bAvailabilityReached data event so it can
 * enter the verification state machine as a message.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import unnamed.Resource2

object B2bAvailabilityMapper : (Resource2<Boolean>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource2<Boolean>) = VerifyCallMessage.DataEvent.B2bAvailabilityReached(input)
}
