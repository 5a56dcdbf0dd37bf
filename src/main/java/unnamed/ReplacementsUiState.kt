/*
 * UI state for replacement choices; starts with no options and loading true.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable

data class ReplacementsUiState(
    val replacementOptions: List<Selectable<CheckoutReplacementOption>> = emptyList(),
    val isLoading: Boolean = true
)
