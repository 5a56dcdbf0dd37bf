package app.metro.digital.leto.metro_android.core.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

/**
 * Navigation to source data with deeplink
 */
fun Navigation.restartNavigationAction(deeplink: String? = null) = NavigationAction { navController ->
    // Resetting the graph starts over from its start destination. The deeplink reaches it as
    // the "dataString" argument. Null and empty deeplinks both start the graph without
    // arguments.
    val arguments = if (!deeplink.isNullOrEmpty()) bundleOf("dataString" to deeplink) else null
    val current = navController.graph
    navController.setGraph(R.navigation.app_graph, arguments)
    // A graph equal to the one set is kept with its back stack (Navigation 2.4 on), so the start
    // is reached by clearing the back stack instead, unless the start is what is shown.
    if (navController.graph === current && navController.currentDestination != current.findStartDestination()) {
        navController.navigate(current.startDestinationId, arguments, NavOptions.Builder().setPopUpTo(current.id, true).build())
    }
}
