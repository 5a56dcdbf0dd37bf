package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import unnamed.Option
import unnamed.Resource

/**
 * Wraps the optional silent token resource, and an empty Option is still forwarded.
 */
object SilentTokenMapper : (Resource<Option<String>>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource<Option<String>>) = VerifyCallMessage.DataEvent.SilentTokenReached(input)
}
