package unnamed

import androidx.fragment.app.Fragment
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Helpers for a fragment shown inside the main activity's tabs. */
object DeepLinkOpener {

    /**
     * The tab the fragment was opened in: the item selected in the main activity's bottom menu
     * (each item opens the nested graph of the same id). Unknown outside the main activity.
     */
    fun tabNameOf(fragment: Fragment): TabName =
        when (fragment.activity?.findViewById<BottomNavigationView>(R.id.bottomMenu)?.selectedItemId) {
            R.id.home_graph -> TabName.Main
            R.id.catalog_graph -> TabName.Catalog
            R.id.stocks_graph -> TabName.Promo
            R.id.basket_graph -> TabName.Cart
            R.id.profile_graph -> TabName.Profile
            else -> TabName.Unknown
        }
}
