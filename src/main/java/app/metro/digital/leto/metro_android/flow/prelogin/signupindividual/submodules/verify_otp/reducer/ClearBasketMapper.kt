/*
 * Passes a Determinate unchanged into a BasketClearedResult event; nothing is converted or
 * checked.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import unnamed.Determinate

internal object ClearBasketMapper : (Determinate) -> OtpEvent.Result2.BasketClearedResult {
    override fun invoke(output: Determinate) = OtpEvent.Result2.BasketClearedResult(output)
}
