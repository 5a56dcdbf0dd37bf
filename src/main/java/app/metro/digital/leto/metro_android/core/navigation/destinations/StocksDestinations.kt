/*
 * Builds navigation actions for the stocks section. The terms destination goes through route,
 * which navigates to the stocks graph with a StocksNavigation packed into StockFlowFragmentArgs.
 * The other three destinations skip the graph arguments and navigate by a fixed deep-link URI
 * instead. None of these destinations exposes a result key.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.stocks.StockFlowFragmentArgs
import app.metro.digital.leto.metro_android.flow.stocks.StocksNavigation
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess

object StocksDestinations : Graph<StocksNavigation> {

    override fun route(navigation: StocksNavigation?) = NavigationAction { navController ->
        navController.navigate(R.id.stocks_graph, StockFlowFragmentArgs(navigation).toBundle())
    }

    val Destinations.stocks: StocksDestinations
        get() = StocksDestinations

    object AlneDorDestination : Destination {

        /**
         * The AlneDorTypess value is the only argument and becomes the Terms navigation's type.
         */
        fun action(type: AlneDorTypess) = StocksDestinations.route(StocksNavigation.Terms(
            type = type
        ))
    }

    val alneDor: AlneDorDestination
        get() = AlneDorDestination

    object BBQDestination : Destination {

        fun action() = NavigationAction { navController ->
            val uri = Uri.parse("android-app://online.metro-cc.app/stocks/bbq")
            // Navigating by URI depends on some graph known to the NavController declaring a
            // matching deep link. Without one, NavController.navigate throws
            // IllegalArgumentException.
            navController.navigate(uri)
        }
    }

    val bbq: BBQDestination
        get() = BBQDestination

    object MasterCardDestination : Destination {

        fun action() = NavigationAction { navController ->
            val uri = Uri.parse("android-app://online.metro-cc.app/stocks/mastercard")
            navController.navigate(uri)
        }
    }

    val masterCard: MasterCardDestination
        get() = MasterCardDestination

    object MetropolisWebViewDestination : Destination {

        fun action(url: String) = NavigationAction { navController ->
            val uri = Uri.parse("android-app://online.metro-cc.app/stocks/metropolis?url=${Uri.encode(url)}")
            navController.navigate(uri)
        }
    }

    val metropolisWebView: MetropolisWebViewDestination
        get() = MetropolisWebViewDestination
}
