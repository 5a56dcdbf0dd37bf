package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption

/** What the replacements screen's content reports: Save, back, and the tap on an option. */
class ReplacementsCallbacks(
    val onSaveClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onSelectReplacement: (CheckoutReplacementOption) -> Unit,
)
