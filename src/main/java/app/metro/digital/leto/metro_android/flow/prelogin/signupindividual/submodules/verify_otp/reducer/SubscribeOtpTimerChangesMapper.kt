package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * Wraps the Resource unchanged as a CardBindingReceived result. It does no conversion or checking.
 */
internal object SubscribeOtpTimerChangesMapper : (Resource) -> Result2.CommandResult.CardBindingReceived {
    override fun invoke(output: Resource) = Result2.CommandResult.CardBindingReceived(output)
}
