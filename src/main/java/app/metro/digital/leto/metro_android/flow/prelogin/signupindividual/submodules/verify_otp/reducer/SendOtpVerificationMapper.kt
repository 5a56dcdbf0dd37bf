package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.core.rx.ExtResource

/**
 * Wraps the ExtResource unchanged as a CardFocusingReceived result. It does no conversion or
 * checking.
 */
internal object SendOtpVerificationMapper : (ExtResource) -> Result2.CommandResult.CardFocusingReceived {
    override fun invoke(output: ExtResource) = Result2.CommandResult.CardFocusingReceived(output)
}
