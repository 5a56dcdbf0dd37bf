/*
 * Robolectric test that starts MainActivity, sends its nav host straight to the landing for the
 * slug "dairy", and polls the landing's list until its texts include the sub-category names "Milk"
 * and "Cheese".
 */
package app.metro.digital.leto.metro_android.catalog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.navigation.destinations.CatalogDestinations.catalog
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import backend.BackendRule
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
 * A category's landing page, opened as the main activity opens one for a link: the catalogue's
 * flow routes to the landing of that slug, which shows the category's compilations that the
 * backend's tree gives (its sub-categories).
 */
@RunWith(RobolectricTestRunner::class)
class CategoryLandingTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun landingOfACategoryShowsItsCompilations() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Navigates in code with the catalogue destination's action, as a link would, without any
        // tap on the catalogue.
        Destinations.catalog.categoryLanding.action("dairy").navigate(host.navController)
        idle()

        assertEquals(R.id.categoryLandingFragment, host.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The landing's blocks: one per sub-category, each under the sub-category's name.
        var texts = emptyList<String>()
        backend.idleUntil {
            // Each poll measures the list 1080 wide and at most 6000 tall and then lays it out, so
            // rows bound since the last poll become children that texts can read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 6000)
            texts = texts(list)
            texts.containsAll(listOf("Milk", "Cheese"))
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Milk", "Cheese")))
    }

    /**
     * Collects the text of every TextView depth first; the RecyclerView branch walks the same way
     * as the ViewGroup one, over attached children only.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is RecyclerView -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the main-looper tasks that fall due within the next three seconds.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
