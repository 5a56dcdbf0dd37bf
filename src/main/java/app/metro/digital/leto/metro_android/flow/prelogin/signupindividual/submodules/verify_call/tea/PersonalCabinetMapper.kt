/*
 * Wraps an LkStatusResult resource in a PersonalCabinetReached data event. The transition handler
 * reports any error in it and pairs it with the stored credit card profile when calling the
 * coordinator.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import unnamed.LkStatusResult
import unnamed.Resource2

object PersonalCabinetMapper : (Resource2<LkStatusResult>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource2<LkStatusResult>): VerifyCallMessage.DataEvent =
        VerifyCallMessage.DataEvent.PersonalCabinetReached(input)
}
