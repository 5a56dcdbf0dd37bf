/*
 * Wraps a Resource2 of LkStatusResult unchanged into a PersonalCabinetReached result; the object
 * keeps no state between calls.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import unnamed.LkStatusResult
import unnamed.Resource2

internal object GetPersonalCabinetMapper : (Resource2<LkStatusResult>) -> OtpEvent.Result2.PersonalCabinetReached {
    override fun invoke(output: Resource2<LkStatusResult>) = OtpEvent.Result2.PersonalCabinetReached(output)
}
