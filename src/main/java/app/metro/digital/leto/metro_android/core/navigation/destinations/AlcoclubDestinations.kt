/*
 * Builds an action that opens the alcoclub graph, handing the given Uri to its start screen
 * through the generated AlcoclubFragmentArgs bundle.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.home.alcoclub.AlcoclubFragmentArgs

object AlcoclubDestinations : Graph<Uri> {

    override fun route(navigation: Uri?): NavigationAction = NavigationAction { navController ->
        navController.navigate(R.id.alcoclub_graph, AlcoclubFragmentArgs(navigation ?: TODO()).toBundle())
    }
}
