/*
 * Wraps each Resource2 of Int unchanged into an OnResendOtpTimerChanged result, with no conversion
 * or checking.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import unnamed.Resource2

internal object SubscribeOtpTimerChangesMapper : (Resource2<Int>) -> OtpEvent.Result2.OnResendOtpTimerChanged {
    override fun invoke(output: Resource2<Int>) = OtpEvent.Result2.OnResendOtpTimerChanged(output)
}
