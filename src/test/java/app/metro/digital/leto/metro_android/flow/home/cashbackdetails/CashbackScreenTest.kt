package app.metro.digital.leto.metro_android.flow.home.cashbackdetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.navigation.destinations.CashbackDestinations
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailFragment
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BlackFridayBannerViewItem
import www.metro.com.R

/**
 * The cashback screen (cashback_graph): a guest's tap on the hub's Black Friday subscribe button
 * opens it; a signed-in customer's balance and history come from the server, and the filter chips
 * choose which entries show.
 */
@RunWith(RobolectricTestRunner::class)
class CashbackScreenTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** The filter chip at [position], scrolled into view. */
    private fun chip(filters: RecyclerView, position: Int): TextView {
        filters.scrollToPosition(position)
        backend.idleUntil { filters.findViewHolderForAdapterPosition(position) != null }
        return filters.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tagName)
    }

    @Test
    fun aGuestsBlackFridayTapOpensTheCashbackScreen() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hub = host(activity).childFragmentManager.primaryNavigationFragment as HubFragment
        val list = hub.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as AsyncListDifferDelegationAdapter<Any>
        backend.idleUntil { adapter.items.any { it is BlackFridayBannerViewItem } }
        // The hub's list may change after the banner came (its rows arrive one by one): the banner's row is
        // looked up again until it is laid out with its button.
        val subscribe = {
            val position = adapter.items.indexOfFirst { it is BlackFridayBannerViewItem }
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.buttonBlackFridaySubscribe)
        }
        backend.idleUntil { subscribe() != null }

        subscribe()!!.performClick()

        backend.idleUntil { host(activity).childFragmentManager.primaryNavigationFragment is CashbackDetailFragment }
        val screen = host(activity).childFragmentManager.primaryNavigationFragment as CashbackDetailFragment
        val filters = screen.requireView().findViewById<RecyclerView>(R.id.recyclerFilter)
        backend.idleUntil { filters.adapter!!.itemCount == 4 }
        assertEquals(listOf("All", "Active", "Accruals", "Write off"), (0 until 4).map { chip(filters, it).text.toString() })
    }

    @Test
    fun aCustomersBalanceAndHistoryByFilter() {
        SignedInCustomer.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start has settled on the hub before the screen opens.
        backend.idleUntil { host(activity).childFragmentManager.primaryNavigationFragment is HubFragment }
        // Opened again while the hub still stands (a late start step may restart the navigation on it).
        backend.idleUntil {
            val screen = host(activity).childFragmentManager.primaryNavigationFragment
            if (screen is HubFragment) CashbackDestinations.details.action().navigate(host(activity).navController)
            screen is CashbackDetailFragment
        }
        val view = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        val history = view.findViewById<RecyclerView>(R.id.recyclerHistory)
        // The screen's balance (the history rows hold views of the same id).
        val balance = (view as ViewGroup).children.first { it.id == R.id.textBalance } as TextView
        backend.idleUntil { balance.text.toString() == "150" }
        backend.idleUntil { texts(history, R.id.textBalance).size == 3 }
        assertEquals(3, texts(history, R.id.textBalance).filter { it.startsWith("Assessed cashback 150") ||
            it.startsWith("Assessed cashback 80") || it.startsWith("Decommissioned cashback 50") }.size)

        val filters = view.findViewById<RecyclerView>(R.id.recyclerFilter)
        backend.idleUntil { filters.adapter!!.itemCount == 4 }
        (chip(filters, 3).parent as View).performClick()

        backend.idleUntil { texts(history, R.id.textBalance).size == 1 }
        assertEquals("Decommissioned cashback 50", texts(history, R.id.textBalance).single().split(" ").take(3).joinToString(" "))
    }
}
