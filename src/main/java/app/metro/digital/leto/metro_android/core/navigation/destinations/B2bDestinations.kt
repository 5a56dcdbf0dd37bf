/*
 * Builds an action that opens the b2b graph, passing the given string to the details screen
 * through the generated B2bDetailsFragmentArgs bundle.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.presentation.b2bdetails.B2bDetailsFragmentArgs
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object B2bDestinations : Graph<String> {

    override fun route(navigation: String?): NavigationAction = NavigationAction { navController ->
        navController.navigate(R.id.b2b_graph, B2bDetailsFragmentArgs(navigation ?: TODO()).toBundle())
    }
}
