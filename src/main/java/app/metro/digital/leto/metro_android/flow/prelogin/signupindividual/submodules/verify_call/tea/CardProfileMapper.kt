package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import unnamed.Resource

/**
 * Forwards every card profile state, errors included, so the transition handler can report
 * failures.
 */
object CardProfileMapper : (Resource<CreditCardProfile>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource<CreditCardProfile>): VerifyCallMessage.DataEvent =
        VerifyCallMessage.DataEvent.CreditCardProfileReached(input)
}
