/*
 * Supplies the two argument-free navigation actions that leave this screen. Each one wraps an
 * action id in ActionOnlyNavDirections, and the private constructor leaves the companion functions
 * as the only way to reach them.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

class AlneDorFragmentDirections private constructor() {
  companion object {
    fun actionAlneDorFragmentToBbqMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_alneDorFragment_to_bbqMainFragment)

    fun actionAlneDorFragmentToMasterCardMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_alneDorFragment_to_masterCardMainFragment)
  }
}
