package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import unnamed.Resource

/**
 * Wraps the Resource unchanged as a CardFocusingReceived result. It does no conversion or
 * checking.
 */
internal object SendOtpVerificationMapper : (Resource<*>) -> Result2.CommandResult.CardFocusingReceived {
    override fun invoke(output: Resource<*>) = Result2.CommandResult.CardFocusingReceived(output)
}
