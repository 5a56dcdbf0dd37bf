package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import unnamed.Determinate

/**
 * Wraps the Determinate unchanged as an EmailConfirmState result. It adds nothing else.
 */
internal object SaveCardholderInfoMapper : (Determinate) -> Result2.CommandResult.EmailConfirmState {
    override fun invoke(output: Determinate) = Result2.CommandResult.EmailConfirmState(output)
}
