package app.metro.digital.leto.metro_android.catalog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * The catalogue tab as a user opens it: a tap on the bottom menu's catalogue item shows the
 * catalogue's first screen with the first-level categories that the backend's tree holds; signed in,
 * its orders badge counts the customer's orders still in progress (the order history's total).
 */
@RunWith(RobolectricTestRunner::class)
class CatalogTabTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun catalogueTabShowsTheCategoryTree() {
        // A customer who chose a store before (else the start opens the store picker first).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.categoriesFragment, host.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.rv_categories)
        var names = emptyList<String>()
        backend.idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 4000)
            names = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
            names.containsAll(listOf("Dairy", "Grocery"))
        }
        assertTrue(names.toString(), names.containsAll(listOf("Dairy", "Grocery")))
    }

    @Test
    fun signedInCatalogueTabCountsTheCustomersOrdersInProgress() {
        SignedInCustomer.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        // The seeded customer's orders: one created, one accepted, one completed.
        val count = { activity.findViewById<TextView>(R.id.tv_orders_count) }
        backend.idleUntil(state = { count().text }) { count().isShown && count().text.toString() == "2" }
        assertEquals("2", count().text.toString())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
