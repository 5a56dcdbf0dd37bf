/*
 * Wraps a device UUID string result in an OnDeviceUuidReached data event, without inspecting or
 * changing it, so it can be fed to the store as a message.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.tea

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import unnamed.Resource2

object DeviceUuidMapper : (Resource2<String>) -> VerifyCallMessage.DataEvent {
    override fun invoke(input: Resource2<String>): VerifyCallMessage.DataEvent =
        VerifyCallMessage.DataEvent.OnDeviceUuidReached(input)
}
