package app.metro.digital.leto.metro_android.alcoguru

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BannersViewItem
import www.metro.com.R

/**
 * The Alcoguru programme's banner of the hub's offers row opens the Alcoguru router (alcoguru_graph's
 * dialog), which asks whether the customer is signed in and, as its reducer says for the banner's
 * params (no onboarding), leaves for the programme's web page.
 */
@RunWith(RobolectricTestRunner::class)
class AlcoguruRouterTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun theBannerOpensTheRouterWhichOpensTheProgrammesPage() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val nav = host.navController
        val opened = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        // Tapped again while the hub stands (the start may put the hub back once after its late steps).
        backend.idleUntil(state = { nav.currentBackStack.value.map { it.destination.displayName } }) {
            if (nav.currentDestination?.id == R.id.hubFragment) tapTheAlcoguruBanner(host)
            nav.currentDestination?.id == R.id.webViewFragment
        }

        // The router opened, then the page (the hub stood between them for a moment, as the router left).
        assertTrue(opened.lastIndexOf(R.id.alcoguruRouterDialogFragment) in 0 until opened.lastIndexOf(R.id.webViewFragment))
        val page = nav.currentBackStack.value.last().arguments!!
        assertEquals("https://app-portal.example/webView/", page.getString("url"))
        assertEquals("Alco guru", page.getString("toolbarTitle"))
        // The router left the back stack as it opened the page.
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.alcoguruRouterDialogFragment })
    }

    /** The offers row's second banner, the stand-in's Alcoguru banner of store 10, once it is laid out. */
    private fun tapTheAlcoguruBanner(host: NavHostFragment) {
        val list = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerViewContent) ?: return
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as AsyncListDifferDelegationAdapter<Any>).items
        val position = items.indexOfFirst { it is BannersViewItem && it.values.size == 2 }
        if (position < 0) return
        list.scrollToPosition(position)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView as? RecyclerView ?: return
        row.scrollToPosition(1)
        row.findViewHolderForAdapterPosition(1)?.itemView?.performClick()
    }
}
