/*
 * Opens the basket graph with the given BasketNavigation as flow arguments, first clearing the
 * back stack down to the root graph's start screen.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.basket.BasketFlowFragmentArgs
import app.metro.digital.leto.metro_android.flow.basket.BasketNavigation

object BasketDestinations : Graph<BasketNavigation> {

    val Destinations.basket get() = BasketDestinations

    val basket get() = BasketDestination

    override fun route(navigation: BasketNavigation?) = NavigationAction { navController ->
        val bundle = BasketFlowFragmentArgs(navigation).toBundle()
        // Start destination of the root graph. Popping to it non-inclusively keeps that screen and
        // removes everything above it before the basket opens.
        val id = navController.graph.findStartDestination().id
        // No state is saved for the popped screens and none is restored for the basket graph, so
        // it opens fresh on each call.
        navController.navigate(
            R.id.basket_graph, bundle, NavOptions.Builder()
                .setPopUpTo(id, false, false)
                .setLaunchSingleTop(false)
                .setRestoreState(false)
                .build()
        )
    }


    object BasketDestination : Destination {
        /**
         * Passes null, so BasketFlowFragmentArgs gets no BasketNavigation.
         */
        fun action(): NavigationAction  = route(null)
    }
}
