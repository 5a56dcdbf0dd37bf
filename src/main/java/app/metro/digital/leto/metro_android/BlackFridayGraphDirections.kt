/*
 * Builds the navigation action with no arguments whose id is
 * action_global_blackFridayMainFragment.
 */
package app.metro.digital.leto.metro_android

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BlackFridayGraphDirections private constructor() {
  companion object {
    fun actionGlobalBlackFridayMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_blackFridayMainFragment)
  }
}
