/*
 * Opens the healthy marathon graph by resource id, or opens its terms screen by a deep-link URI
 * that carries endDate as a query parameter.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object HealthyMarathons : Graph<Unit> {

    val Destinations.healthyMarathons get() = this@HealthyMarathons

    val terms get() = Terms

    val details get() = Details

    override fun route(navigation: Unit?) = NavigationAction { navController ->
        navController.navigate(R.id.healthy_marathon_graph)
    }

    object Terms : Destination {

        /**
         * endDate is inserted into the URI exactly as given.
         */
        fun action(endDate: String) = NavigationAction { navController ->
            navController.navigate(
                Uri.parse("android-app://online.metro-cc.app/stocks/healthy_marathon/terms?endDate=$endDate")
            )
        }
    }

    object Details : Destination {

        /**
         * Delegates to route with the default null payload, which route ignores, so this opens the
         * same graph as route.
         */
        fun action() = HealthyMarathons.route()
    }
}
