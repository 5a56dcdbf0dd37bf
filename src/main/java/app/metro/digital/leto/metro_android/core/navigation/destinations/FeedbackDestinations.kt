/*
 * Opens the feedback graph with a FeedbackNavigation value bundled as FeedbackRouterFragmentArgs.
 * The name destination forwards an optional unauthenticated request model. The message destination
 * forwards optional GPS and shop data.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackRouterFragmentArgs
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

object FeedbackDestinations : Graph<FeedbackNavigation> {

    val Destinations.feedback get() = this@FeedbackDestinations

    val name get() = FeedbackNameDestination

    val message get() = FeedbackMessageDestination

    override fun route(navigation: FeedbackNavigation?) = NavigationAction { navController ->
        navController.navigate(R.id.feedback_graph, FeedbackRouterFragmentArgs(navigation).toBundle())
    }

    object FeedbackNameDestination : Destination {

        /**
         * A null request is allowed and is passed as-is into FeedbackNavigation.Name.
         */
        fun action(request: FeedbackUnAuthRequestModel?) = FeedbackDestinations.route(FeedbackNavigation.Name(request))
    }

    object FeedbackMessageDestination : Destination {

        /**
         * Both gps and shop default to null. isFromOrderDetails is always false on this path, so
         * action() builds Message(null, null, false).
         */
        fun action(gps: GPSModel? = null, shop: ShopModel? = null) =
            FeedbackDestinations.route(FeedbackNavigation.Message(gps, shop, isFromOrderDetails = false))
    }
}
