/*
 * Wraps a Resource2 of Boolean unchanged into a B2bAvailabilityReached result, doing no conversion
 * or checking.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import unnamed.Resource2

internal object CheckingB2bAvailabilityMapper : (Resource2<Boolean>) -> OtpEvent.Result2.B2bAvailabilityReached {
    override fun invoke(output: Resource2<Boolean>) = OtpEvent.Result2.B2bAvailabilityReached(output)
}
