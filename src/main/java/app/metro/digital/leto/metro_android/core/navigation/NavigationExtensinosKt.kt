package app.metro.digital.leto.metro_android.core.navigation

import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

/**
 * Navigation to source data with deeplink
 */
fun Navigation.restartNavigationAction(deeplink: String? = null) = NavigationAction { navController ->
    if (!deeplink.isNullOrEmpty()) {
        // Resetting the graph starts over from its start destination. The deeplink reaches it as
        // the "dataString" argument. Null and empty deeplinks both start the graph without
        // arguments.
        navController.setGraph(R.navigation.app_graph, bundleOf("dataString" to deeplink))
    } else {
        navController.setGraph(R.navigation.app_graph)
    }
}
