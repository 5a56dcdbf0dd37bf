package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * Wraps the Resource unchanged as a B2BServiceStateReceived result. It does no conversion or
 * checking.
 */
internal object GetCardProfileMapper : (Resource) -> Result2.CommandResult.B2BServiceStateReceived {
    override fun invoke(output: Resource) = Result2.CommandResult.B2BServiceStateReceived(output)
}
