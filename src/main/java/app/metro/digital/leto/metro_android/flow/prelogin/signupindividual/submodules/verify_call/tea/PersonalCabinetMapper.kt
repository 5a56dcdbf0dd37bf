package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import unnamed.PersonalCabinet
import unnamed.Resource

/**
 * Wraps the personal cabinet resource unchanged, and the handler pairs it with the card profile
 * held in state.
 */
object PersonalCabinetMapper : (Resource<PersonalCabinet>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource<PersonalCabinet>): VerifyCallMessage.DataEvent =
        VerifyCallMessage.DataEvent.PersonalCabinetReached(input)
}
