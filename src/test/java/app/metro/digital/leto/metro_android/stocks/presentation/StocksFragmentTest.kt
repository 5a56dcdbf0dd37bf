/*
 * Opens the promotions tab of the main activity and waits for the catalogs row to fill. It checks
 * the row's two catalogue names in order, taps the first catalogue and leafs through the slider it
 * opens. Unlike the promotion-products test, the shop is stored after the activity's setup but
 * before the tab is clicked. Waits on loaded data go through the backend rule's idleUntil, while
 * the local idle only advances the main looper.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.main_activity.MainActivity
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
 * The promotions tab of the bottom menu: its catalogues come from the store's promotions, and a
 * tapped catalogue opens its pages, which the arrow leafs through up to the last one.
 */
@RunWith(RobolectricTestRunner::class)
class StocksFragmentTest {

    /**
     * Shared by every test of the class as a class rule, exposed as a static getter so JUnit can
     * find it.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * Advances the main looper's clock by two seconds, running each task due in that time.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun catalogueOfThePromotionsTabOpensItsPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The store the customer chose (store 10 of the stand-in has both promotions).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        activity.findViewById<View>(R.id.stocks_graph).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val stocks = host.childFragmentManager.primaryNavigationFragment as StocksFragment
        val list = stocks.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The catalogs row appears only after the promotions load, so this polls the backend
        // instead of idling once.
        backend.idleUntil { (list.adapter as StocksAdapter).items.any { it is StocksViewData.Catalogs } }
        val rows = (list.adapter as StocksAdapter).items
        // single() fails on zero or several catalogs rows, and a null catalogue list becomes empty
        // so the next assertion reports it.
        val catalogs = rows.filterIsInstance<StocksViewData.Catalogs>().single().catalogs.orEmpty()
        assertEquals(listOf("Autumn sale", "Coffee week"), catalogs.map { it.name })

        val position = rows.indexOfFirst { it is StocksViewData.Catalogs }
        list.scrollToPosition(position)
        idle()
        val catalogRow = list.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        // The catalogs row is a nested RecyclerView; child 0 is the first card laid out, which is
        // the first catalogue while the row is unscrolled.
        catalogRow.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.catalogSliderFragment, host.navController.currentDestination?.id)

        val slider = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Four clicks against an expected counter of 3 check that the arrow stops advancing once
        // the last page is shown.
        repeat(4) { slider.findViewById<View>(R.id.rightButtonSlider).performClick() }
        assertEquals("3", slider.findViewById<TextView>(R.id.numberView).text.toString())
    }
}
