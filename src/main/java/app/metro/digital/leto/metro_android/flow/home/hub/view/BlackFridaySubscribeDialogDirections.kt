/*
 * Exposes the dialog's navigation to the Black Friday main screen by delegating to the graph's
 * global action, so callers need only this class.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.BlackFridayGraphDirections

class BlackFridaySubscribeDialogDirections private constructor() {
  companion object {
    public fun actionGlobalBlackFridayMainFragment(): NavDirections =
        BlackFridayGraphDirections.actionGlobalBlackFridayMainFragment()
  }
}
