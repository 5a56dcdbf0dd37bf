package app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.content

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption

import unnamed.ReplacementsCallbacks

/** Forwards the click on a replacement option to the selection callback. */
class ReplacementSelectionAction(
    private val callbacks: ReplacementsCallbacks,
    private val option: CheckoutReplacementOption
) : () -> Unit {
    /**
     * Passes the option captured at construction, not whatever now sits at that row.
     */
    override fun invoke() {
        callbacks.onSelectReplacement(option)
    }
}
