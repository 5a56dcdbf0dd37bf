/*
 * Wraps a credit card profile result in a CreditCardProfileReached data event. The transition
 * handler then reports any error in it and passes it, with the stored personal cabinet, to the
 * coordinator.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import unnamed.Resource2

object CardProfileMapper : (Resource2<CreditCardProfile>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource2<CreditCardProfile>): VerifyCallMessage.DataEvent =
        VerifyCallMessage.DataEvent.CreditCardProfileReached(input)
}
