/*
 * Gives navigation directions for the promotion's main screen: one reuses the graph-level global
 * action, the other wraps a fixed action id that carries no arguments.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.promo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.BlackFridayGraphDirections
import app.metro.digital.leto.metro_android.R

class BlackFridayMainFragmentDirections private constructor() {
  companion object {
    /**
     * Delegates to the graph's directions, so the global action id is resolved from the graph
     * rather than being repeated here.
     */
    fun actionGlobalBlackFridayMainFragment(): NavDirections =
        BlackFridayGraphDirections.actionGlobalBlackFridayMainFragment()

    fun actionBlackFridayMainFragmentToSpinBlackFridayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blackFridayMainFragment_to_spinBlackFridayFragment)
  }
}
