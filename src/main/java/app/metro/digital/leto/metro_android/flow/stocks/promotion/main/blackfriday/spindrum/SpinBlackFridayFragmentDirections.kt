/*
 * Exposes the graph's global action to the Black Friday main screen; the private constructor
 * leaves only the companion function usable.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.spindrum

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.BlackFridayGraphDirections

class SpinBlackFridayFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBlackFridayMainFragment(): NavDirections =
        BlackFridayGraphDirections.actionGlobalBlackFridayMainFragment()
  }
}
