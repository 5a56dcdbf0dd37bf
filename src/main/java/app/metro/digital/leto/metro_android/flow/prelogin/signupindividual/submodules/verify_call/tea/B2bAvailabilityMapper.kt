package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import unnamed.Resource

/**
 * Wraps every availability state unchanged, Loading included, into B2bAvailabilityReached.
 */
object B2bAvailabilityMapper : (Resource<Boolean>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource<Boolean>) = VerifyCallMessage.DataEvent.B2bAvailabilityReached(input)
}
