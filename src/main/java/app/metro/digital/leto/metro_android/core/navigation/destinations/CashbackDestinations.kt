/*
 * Navigates to the cashback graph with no arguments; details is an alias whose action simply calls
 * route(null).
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object CashbackDestinations : Graph<Unit> {

    val Destinations.cashback get() = CashbackDestinations

    val details get() = Details

    object Details : Destination {
        /**
         * The Unit? parameter carries nothing, so null is passed.
         */
        fun action() = route(null)
    }

    override fun route(navigation: Unit?): NavigationAction = NavigationAction { navController ->
        navController.navigate(R.id.cashback_graph)
    }
}
