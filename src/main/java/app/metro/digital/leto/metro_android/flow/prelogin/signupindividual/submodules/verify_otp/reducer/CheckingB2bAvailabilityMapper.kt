package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * Wraps the Resource unchanged as an AddressInfoUpdated2 result. It does no conversion or
 * checking.
 */
internal object CheckingB2bAvailabilityMapper : (Resource) -> Result2.CommandResult.AddressInfoUpdated2 {
    override fun invoke(output: Resource) = Result2.CommandResult.AddressInfoUpdated2(output)
}
