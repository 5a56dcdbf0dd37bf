/*
 * Passes a Determinate unchanged into a UserInfoUpdated result, with no conversion or checking.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import unnamed.Determinate

internal object SaveCardholderInfoMapper : (Determinate) -> OtpEvent.Result2.UserInfoUpdated {
    override fun invoke(output: Determinate) = OtpEvent.Result2.UserInfoUpdated(output)
}
