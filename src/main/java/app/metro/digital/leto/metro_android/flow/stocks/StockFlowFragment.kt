/*
 * Routes the user as soon as the fragment attaches: it reads the optional navigation argument and
 * hands one of three direction objects to navController.tryNavigate. A null argument means the
 * stock feed, a CatalogSlider goes to the catalog slider with its model, and Terms goes to the
 * AlneDorFragment screen with its type.
 */
package app.metro.digital.leto.metro_android.flow.stocks

import android.content.Context
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.AppFragment
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel

/**
 * Router fragment that navigates to the Stock feed, Catalog slider or Promotion rules screen hierarchy depends of [navigation] arg.
 */
class StockFlowFragment : AppFragment() {

    /**
     * Read lazily from the fragment's arguments on first access, which happens in onAttach.
     */
    private val args: StockFlowFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The argument is read once into a local, so smart casts give each branch its payload; the
        // when must cover every StocksNavigation subclass plus null.
        when (val navigation = args.navigation) {
            is StocksNavigation.CatalogSlider -> navigateToCatalogSlider(navigation.model)
            is StocksNavigation.Terms -> navigateToTerms(navigation.type)
            // A missing argument and an explicit null both end up here, because the args default
            // is null.
            null -> navigateToStocks()
        }
    }

    private fun navigateToStocks() {
        val directions = StockFlowFragmentDirections.actionStockFlowFragmentToStocksFragment()
        navController.tryNavigate(directions)
    }

    private fun navigateToCatalogSlider(model: CatalogModel) {
        val directions = StockFlowFragmentDirections.actionStockFlowFragmentToCatalogSliderFragment(model)
        navController.tryNavigate(directions)
    }

    private fun navigateToTerms(type: AlneDorTypess) {
        val directions = StockFlowFragmentDirections.actionStockFlowFragmentToAlneDorFragment(type)
        navController.tryNavigate(directions)
    }
}
