/*
 * Turns a Determinate result into a BasketClearedResult data event, passing the value through
 * unchanged so the store can dispatch it as a message.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import unnamed.Determinate

object BasketClearedMapper : (Determinate) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Determinate) = VerifyCallMessage.DataEvent.BasketClearedResult(input)
}
