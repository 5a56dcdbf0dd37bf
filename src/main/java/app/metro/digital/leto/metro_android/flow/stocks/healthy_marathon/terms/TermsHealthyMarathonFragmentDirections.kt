/*
 * Supplies the navigation action from the terms screen to the healthy marathon details screen,
 * with no arguments; the private constructor leaves only the companion factory.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.terms

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R

class TermsHealthyMarathonFragmentDirections private constructor() {
  companion object {
    fun actionTermsHealthyMarathonFragmentToHealthyMarathonDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsHealthyMarathonFragment_to_healthyMarathonDetailsFragment)
  }
}
