/*
 * Provides the details fragment's two argument-free navigation actions, each wrapping a graph
 * action id in ActionOnlyNavDirections; the private constructor leaves the companion factories as
 * the only entry points.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R

class HealthyMarathonDetailsFragmentDirections private constructor() {
  companion object {
    fun actionHealthyMarathonDetailsFragmentToActionProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthyMarathonDetailsFragment_to_actionProductsFragment)

    fun actionHealthyMarathonDetailsFragmentToMyMarathonOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthyMarathonDetailsFragment_to_myMarathonOrdersFragment)
  }
}
