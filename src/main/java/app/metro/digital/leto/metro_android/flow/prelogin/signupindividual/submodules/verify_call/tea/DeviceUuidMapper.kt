package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import unnamed.Resource

/**
 * Wraps the device UUID resource unchanged as an OnDeviceUuidReached message.
 */
object DeviceUuidMapper : (Resource<String>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource<String>): VerifyCallMessage.DataEvent =
        VerifyCallMessage.DataEvent.OnDeviceUuidReached(input)
}
