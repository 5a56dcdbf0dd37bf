package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationArguments
import www.metro.com.R

/**
 * Navigation action from the prelogin flow to call verification; the arguments travel under the
 * "params" key, as with its OTP twin (ActionPreloginFlowToOtpVerification).
 */
data class ActionPreloginFlowToCallVerification(val params: CallVerificationArguments) : NavDirections {
    override val actionId: Int get() = R.id.action_preloginFlowFragment_to_callVerificationFragment

    override val arguments: Bundle get() = bundleOf("params" to params)
}
