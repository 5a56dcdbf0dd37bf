/*
 * Builds the navigation action from the fasol screen to the selector dialog, which takes no
 * arguments.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R

/**
 * The constructor is private, so the class is never instantiated and callers use only the
 * companion function.
 */
class FasolFragmentDirections private constructor() {
    companion object {
        fun actionFasolFragmentToIWantSelectorDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fasolFragment_to_IWantSelectorDialogFragment)
    }
}
