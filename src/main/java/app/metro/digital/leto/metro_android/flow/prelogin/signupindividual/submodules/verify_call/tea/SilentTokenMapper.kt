/*
 * Wraps an optional silent token string result in a SilentTokenReached data event. In the
 * transition handler, only an error result leads to any action, namely error reporting.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2

object SilentTokenMapper : (Resource2<Optional<String>>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource2<Optional<String>>) = VerifyCallMessage.DataEvent.SilentTokenReached(input)
}
