/*
 * Screen state for choosing a checkout replacement option: the selectable options plus a loading
 * flag. Neither has a default.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable

data class ReplacementsState(
  val replacementOptions: List<Selectable<CheckoutReplacementOption>>,
  val isLoading: Boolean
)
