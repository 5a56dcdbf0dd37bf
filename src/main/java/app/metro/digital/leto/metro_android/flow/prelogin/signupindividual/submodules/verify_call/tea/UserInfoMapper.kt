/*
 * Wraps a Determinate user info update in a UserInfoUpdated data event. The transition handler
 * forwards an ErrorEvent's error to the shared error handler and ignores other results.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import unnamed.Determinate

object UserInfoMapper : (Determinate) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Determinate): VerifyCallMessage.DataEvent =
        VerifyCallMessage.DataEvent.UserInfoUpdated(input)
}
