/*
 * Drives the real main activity under Robolectric against the backend rule, from the grocery
 * landing into Pasta's listing and then through its filters screen. Views are found by their exact
 * shown text and clicked through their nearest ancestor that has a click listener. Every search
 * first lays its list out at a fixed size, so that RecyclerView rows are bound before their texts
 * are read. Main-looper idling and backend.idleUntil polling alternate, because the backend's
 * answers come in real time.
 */
package app.metro.digital.leto.metro_android.products_filter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.navigation.destinations.CatalogDestinations.catalog
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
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
 * Filters on a listing as a user sets them: the listing's filter button opens the filters screen
 * with the category's attributes from the backend; a chosen value counts its products on the apply
 * button, and apply closes the screen, after which the listing shows only the matching products. "All"
 * on an attribute with more values than its row shows opens all of them; one chosen there comes back.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsFilterJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aChosenValueAppliedLeavesTheListingWithItsProductsOnly() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        Destinations.catalog.categoryLanding.action("grocery").navigate(host.navController)
        idle()
        var view: View? = null
        // find lays the list out again on each poll, and the assignment inside the lambda keeps
        // the found view for the click after the wait ends.
        backend.idleUntil { view = find(activity.findViewById(R.id.recyclerView), "Pasta"); view != null }
        // The "Pasta" text view need not have a listener of its own, so the click goes to the row
        // that holds it.
        clickable(view!!).performClick()
        idle()
        backend.idleUntil(Duration.ofSeconds(30)) { "Penne 500 g" in texts(activity.findViewById(R.id.recyclerView)) }

        tap(activity.findViewById(R.id.filtersButton))
        assertEquals(R.id.productsFilterFragment, host.navController.currentDestination?.id)
        val apply = activity.findViewById<TextView>(R.id.buttonApply)
        backend.idleUntil(Duration.ofSeconds(30)) {
            view = find(activity.findViewById(R.id.recyclerViewFilters), "Penne")
            // The apply button must show 10 before anything is chosen, so this wait also proves
            // that the category's counts have loaded.
            view != null && apply.text.startsWith("Показать 10 ")
        }
        tap(view!!)
        // Choosing Penne narrows the apply count to 1; the trailing space in the check keeps it
        // from matching 10.
        backend.idleUntil(Duration.ofSeconds(30)) { apply.text.startsWith("Показать 1 ") }
        backend.idleUntil { view = find(activity.findViewById(R.id.recyclerViewFilters), "All 10"); view != null }
        tap(view!!)
        // The attribute's full list is its own screen, so its list may not exist yet; the ?.let
        // turns that into a null, which means keep polling.
        backend.idleUntil { view = activity.findViewById<View>(R.id.recyclerViewAttributes)?.let { find(it, "Tagliatelle") }; view != null }
        tap(view!!)
        // Returning from the full list must land back on the filters screen, with Penne and
        // Tagliatelle now counting 2.
        tap(activity.findViewById(R.id.textApply))
        backend.idleUntil(Duration.ofSeconds(30)) {
            host.navController.currentDestination?.id == R.id.productsFilterFragment &&
                activity.findViewById<TextView>(R.id.buttonApply).text.startsWith("Показать 2 ")
        }
        tap(activity.findViewById(R.id.buttonApply))

        var texts = emptyList<String>()
        backend.idleUntil(Duration.ofSeconds(30)) {
            // Texts are read only once the listing is the current destination; before that the
            // list is left empty so that the condition fails.
            texts = if (host.navController.currentDestination?.id == R.id.productsListingFragment) texts(activity.findViewById(R.id.recyclerView)) else emptyList()
            texts.containsAll(listOf("Penne 500 g", "Tagliatelle 500 g")) && "Spaghetti 500 g" !in texts
        }
        // The message carries everything the listing showed, so a failure tells what was there.
        assertTrue(texts.toString(), "Spaghetti 500 g" !in texts)
    }

    /** A tap, after the 300 ms in which a screen's store drops repeated taps (real time). */
    private fun tap(view: View) {
        Thread.sleep(400)
        clickable(view).performClick()
        idle()
    }

    private fun layout(list: View) {
        // A width of exactly 1080 and a height of at most 8000 pixels let the list bind every row
        // that fits, not only those on a real screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
    }

    private fun find(list: View, text: String): View? {
        layout(list)
        // The first exact match wins; null means not shown yet, which the polling callers treat as
        // keep waiting.
        return textViews(list).firstOrNull { it.text.toString() == text }
    }

    /**
     * The walk goes up from the given view itself and stops at the first view that has a click
     * listener.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    /**
     * The search goes depth first in child order, so find returns the earliest matching view in
     * that order.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(list: View): List<String> {
        layout(list)
        return textViews(list).map { it.text.toString() }
    }

    /**
     * Advances the main looper's clock by 3 seconds and runs every task that falls due in that
     * time.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
