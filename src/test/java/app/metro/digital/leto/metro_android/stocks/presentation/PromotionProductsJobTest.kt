/*
 * Drives the main activity end to end under Robolectric. It stores a shop, opens the promotions
 * tab and waits for the promo row to load. It then taps the "Coffee week" promotion inside that
 * nested horizontal list and checks the navigation back stack, the selected bottom menu item and
 * the products listing that loads afterwards. Steps that wait on loaded data go through the
 * class-wide backend rule's idleUntil, while the local idle only drains the main looper. Order
 * matters: each view is looked up only after the preceding click has been processed.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import app.metro.digital.leto.metro_android.flow.catalog.CatalogFlowFragmentArgs
import app.metro.digital.leto.metro_android.flow.catalog.CatalogNavigation
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * A promotion's products: a promotion of the promotions tab whose link is a catalogue action
 * (metro://actions/<id>) opens, through the deep-link router and the main activity, the catalogue
 * tab's flow for that action, which shows the action's products.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionProductsJobTest {

    /**
     * A class rule, so one backend serves every test of the class; the get target and JvmStatic
     * expose it as the static getter JUnit requires for a companion property.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun actionPromotionOpensTheCatalogueForItsAction() {
        // Stored before the activity is built, so the shop is already in place when setup runs.
        SharedPreferencesManager.getInstance().setFamilyShopId(20)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Clicking the stocks graph item of the bottom menu switches the nav host to the
        // promotions screen; idle lets the transaction and first layout run.
        activity.findViewById<View>(R.id.stocks_graph).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The promotions screen is the nav host's primary navigation fragment; the cast throws if
        // another screen is on top.
        val stocks = host.childFragmentManager.primaryNavigationFragment as StocksFragment
        val list = stocks.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as StocksAdapter
        // Uses the backend's idleUntil rather than idle, since the promo row appears only once the
        // loaded promotions reach the adapter.
        backend.idleUntil { adapter.items.any { it is StocksViewData.Promo } }
        val position = adapter.items.indexOfFirst { it is StocksViewData.Promo }
        // Index within the promo row's own list; it is -1 if no promotion has that name, and the
        // view-holder lookup below then yields null and the !! throws.
        val index = (adapter.items[position] as StocksViewData.Promo).promo.indexOfFirst { it.name == "Coffee week" }
        // Both the outer list and the nested row bind only the positions on screen, so each is
        // scrolled to its target and idled before findViewHolderForAdapterPosition, which returns
        // null for unbound positions.
        list.scrollToPosition(position)
        idle()
        val promoRow = list.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        promoRow.scrollToPosition(index)
        idle()
        promoRow.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()

        // The link reaches the catalogue's flow with the action's id (CatalogDestinations' Catalog navigation), whose
        // presenter finds the action's category (Coffee) and opens its products listing in the product flow.
        val flow = host.navController.currentBackStack.value.last { it.destination.id == R.id.catalogFlowFragment }
        // The args class decodes the flow entry's bundle; the cast fails unless the navigation
        // carries a Catalog selection.
        val navigation = CatalogFlowFragmentArgs.fromBundle(flow.arguments!!).navigation as CatalogNavigation.Catalog
        assertEquals(SelectedCategories(22, null, null, true), navigation.selectedCategories)
        // Checks that the bottom menu also moved to the catalogue tab, not just the back stack.
        assertEquals(R.id.catalog_graph, activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId)
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsListingFragment }
        val listing = activity.findViewById<RecyclerView>(R.id.recyclerView)
        backend.idleUntil {
            // Measured and laid out by hand on every poll, exactly 1080 px wide and at most 8000
            // px tall, so rows that arrive later are bound before the text search.
            listing.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            listing.layout(0, 0, 1080, 8000)
            "Coffee beans 1 kg" in texts(listing)
        }
        assertEquals("Coffee", activity.findViewById<TextView>(R.id.titleText).text.toString())
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order; views that are
     * neither text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Advances the main looper's clock by two seconds, running each task that falls due in that
     * span.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
