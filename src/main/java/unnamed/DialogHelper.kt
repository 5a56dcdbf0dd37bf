/*
 * Chooses how to leave the screen for each ExternalRoute case: a deep link goes to LinkOpener, and
 * a service route goes to a graph or destination on the fragment's navigation controller.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.core.navigation.destinations.FasolDestination
import app.metro.digital.leto.metro_android.core.navigation.destinations.MetropolisDestinations
import www.metro.com.R

/** Opens the destination a banner or a service tile points at. */
object DialogHelper {
    fun open(fragment: Fragment, route: ExternalRoute) {
        // Found before the when, so every route, the deep link included, needs the fragment to
        // have a NavController; findNavController throws otherwise.
        val navController = fragment.findNavController()
        when (route) {
            is ExternalRoute.HandleAsDeeplink -> LinkOpener.open(fragment, route.url)
            is ExternalRoute.ServiceRoute.FasolServices -> FasolDestination.route(null).navigate(navController)
            is ExternalRoute.ServiceRoute.Metropolia -> {
                val url = route.url
                // Without a url, the Metropolis start route opens instead of its web view.
                if (url != null) {
                    MetropolisDestinations.MetropolisWebViewDestination.action(url).navigate(navController)
                } else {
                    MetropolisDestinations.route(null).navigate(navController)
                }
            }
            // As the program's other alcoguru entry does: the router params travel under "params".
            is ExternalRoute.ServiceRoute.Alcoguru ->
                navController.navigate(R.id.alcoguru_graph, bundleOf("params" to route.params), null)
        }
    }
}
