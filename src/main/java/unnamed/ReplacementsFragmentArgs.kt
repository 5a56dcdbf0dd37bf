/*
 * Rebuilds the replacements screen's arguments from a navigation Bundle; both entries are
 * required, and a missing one throws IllegalArgumentException with its own message.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption

/** The replacements screen's navigation arguments: the options to choose from and the one chosen now. */
class ReplacementsFragmentArgs(
    val replacementOptions: Array<CheckoutReplacementOption>,
    val selectedOption: CheckoutReplacementOption,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReplacementsFragmentArgs {
            // Sets this class's loader on the bundle so the app's parcelable options can be
            // unparcelled.
            bundle.classLoader = ReplacementsFragmentArgs::class.java.classLoader
            // getParcelableArray returns a Parcelable array, so it needs the typed copy made
            // below.
            val options = requireNotNull(bundle.getParcelableArray("replacementOptions")) {
                "Required argument \"replacementOptions\" is missing"
            }
            val selected = requireNotNull(bundle.getParcelable<CheckoutReplacementOption>("selectedOption")) {
                "Required argument \"selectedOption\" is missing"
            }
            // Each element is cast in order, so an element of another type throws
            // ClassCastException.
            return ReplacementsFragmentArgs(options.map { it as CheckoutReplacementOption }.toTypedArray(), selected)
        }
    }
}
