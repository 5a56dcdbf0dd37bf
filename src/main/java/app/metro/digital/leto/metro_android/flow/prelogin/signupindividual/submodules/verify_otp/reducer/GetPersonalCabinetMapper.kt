package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * Wraps the Resource unchanged as a PersonalCabinetReceived result. It does no conversion or
 * checking.
 */
internal object GetPersonalCabinetMapper : (Resource) -> Result2.CommandResult.PersonalCabinetReceived {
    override fun invoke(output: Resource) = Result2.CommandResult.PersonalCabinetReceived(output)
}
