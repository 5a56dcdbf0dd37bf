/*
 * Builds navigation actions into the shops nested graph. The map, list and details destinations
 * each wrap their arguments in a ShopsNavigation value, which route packs into
 * ShopsRouterFragmentArgs before navigating to the shops graph. The map and list destinations also
 * expose FragmentResult<ShopModel> keys so a caller can receive a ShopModel back. The details
 * destination exposes no result.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListFragment
import app.metro.digital.leto.metro_android.flow.shops.ShopsNavigation
import app.metro.digital.leto.metro_android.flow.shops.ShopsRouterFragmentArgs
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.map.ShopMapFragment
import app.metro.digital.leto.metro_android.models.shop.ShopModel

object ShopsDestinations : Graph<ShopsNavigation> {

    /**
     * A null navigation is passed straight into ShopsRouterFragmentArgs rather than rejected here.
     */
    override fun route(navigation: ShopsNavigation?) = NavigationAction { navController ->
        navController.navigate(R.id.shops_graph, ShopsRouterFragmentArgs(navigation).toBundle())
    }

    val Destinations.shops: ShopsDestinations
        get() = ShopsDestinations

    object ShopMapDestination : Destination {

        val onSelect: FragmentResult<ShopModel> = ShopMapFragment.SelectionResult

        /**
         * Arguments are passed to ShopMap by name, so this parameter order can change without
         * swapping values.
         */
        fun action(type: Int, hasBackButton: Boolean, showNavigation: Boolean) = ShopsDestinations.route(ShopsNavigation.ShopMap(
            showNavigation = showNavigation, type = type, hasBackButton = hasBackButton
        ))
    }

    val map: ShopMapDestination
        get() = ShopMapDestination

    object ShopListDestination : Destination {

        val onSelect: FragmentResult<ShopModel> = ShopListFragment.SelectionResult

        /**
         * gps is nullable here, but ShopDetailsDestination.action needs a non-null GPSModel. A
         * caller going from the list to details must therefore have a location by then.
         */
        fun action(type: Int, gps: GPSModel?, showNavigation: Boolean) = ShopsDestinations.route(ShopsNavigation.ShopList(
            showNavigation = showNavigation, type = type, gps = gps
        ))
    }

    val list: ShopListDestination
        get() = ShopListDestination

    object ShopDetailsDestination : Destination {

        fun action(shop: ShopModel, gps: GPSModel, showNavigation: Boolean) = ShopsDestinations.route(ShopsNavigation.ShopDetails(
            showNavigation = showNavigation, shop = shop, gps = gps
        ))
    }

    val details: ShopDetailsDestination
        get() = ShopDetailsDestination
}
