package app.metro.digital.leto.metro_android.products_listing

import android.text.Spanned
import android.text.style.ClickableSpan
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
 * A category's products as the program opens a category's listing: a tile of a category's landing
 * page (opened as the main activity opens one for a link) opens the product flow, which shows that
 * category's listing: its name and its products in the customer's store, from the backend's
 * catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryListingJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun landingTileOpensTheCategorysListing() {
        // A customer who chose a store before (else the start opens the store picker first).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        Destinations.catalog.categoryLanding.action("dairy").navigate(host.navController)
        idle()
        val landing = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var tile: View? = null
        backend.idleUntil { layout(landing); tile = find(landing, "Milk"); tile != null }
        clickable(tile!!).performClick()
        idle()

        assertEquals(R.id.productsListingFragment, host.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var texts = emptyList<String>()
        backend.idleUntil(Duration.ofSeconds(30)) {
            layout(list)
            texts = texts(list)
            "Milk 3.2% 1 l" in texts
        }
        // Milk in store 10, in stock: the 3.2% milk only (the 1.5% milk is out of stock there; the
        // cheese is another category).
        assertTrue(texts.toString(), "Milk 1.5% 1 l" !in texts && "Cheese Gouda 300 g" !in texts)
        assertEquals("Milk", activity.findViewById<TextView>(R.id.titleText).text.toString())
    }

    /**
     * A category's quick filters (its dynamic categories, from the category query) show as chips
     * over its products; a tapped chip asks the backend for the products with its attribute value
     * only, and a second tap takes the filter off again.
     */
    @Test
    fun quickFilterChipShowsOnlyItsProducts() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        Destinations.catalog.categoryLanding.action("grocery").navigate(host.navController)
        idle()
        val landing = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var tile: View? = null
        backend.idleUntil { layout(landing); tile = find(landing, "Pasta"); tile != null }
        clickable(tile!!).performClick()
        idle()

        assertEquals(R.id.productsListingFragment, host.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var chip: View? = null
        backend.idleUntil(Duration.ofSeconds(30)) {
            layout(list)
            chip = find(list, "Penne")
            chip != null && texts(list).containsAll(listOf("Spaghetti", "Discounts", "Spaghetti 500 g", "Penne 500 g"))
        }
        tap(chip!!)
        var texts = emptyList<String>()
        backend.idleUntil(Duration.ofSeconds(30)) { layout(list); texts = texts(list); "Spaghetti 500 g" !in texts && "Penne 500 g" in texts }

        tap(find(list, "Penne")!!)
        backend.idleUntil(Duration.ofSeconds(30)) { layout(list); texts = texts(list); texts.containsAll(listOf("Spaghetti 500 g", "Penne 500 g")) }
    }

    /**
     * A human-readable filter link (`.../category/pasta/f/shape/penne`: the filter's link slug and
     * value) in a category's description opens that category's listing with the filter chosen: the
     * listing finds the link's filter (attribute "shape", value "penne") among the category's
     * filters and shows only the products that have it.
     */
    @Test
    fun aFilterLinkInTheDescriptionOpensTheCategoryWithThatFilterChosen() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        Destinations.catalog.categoryLanding.action("grocery").navigate(host.navController)
        idle()
        val landing = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var tile: View? = null
        backend.idleUntil { layout(landing); tile = find(landing, "Pasta"); tile != null }
        clickable(tile!!).performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var description: TextView? = null
        backend.idleUntil(Duration.ofSeconds(30)) {
            layout(list)
            description = textViews(list).firstOrNull { "All penne" in it.text.toString() }
            description != null && "Spaghetti 500 g" in texts(list)
        }
        val text = description!!.text as Spanned
        Thread.sleep(400)
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(description!!)

        // Another listing of Pasta opens, whose first products already have the link's filter.
        var texts = emptyList<String>()
        backend.idleUntil(Duration.ofSeconds(30)) {
            val filtered = activity.findViewById<RecyclerView>(R.id.recyclerView)
            layout(filtered)
            texts = texts(filtered)
            filtered !== list && "Penne 500 g" in texts
        }
        assertTrue(texts.toString(), "Spaghetti 500 g" !in texts)
        assertEquals(R.id.productsListingFragment, host.navController.currentDestination?.id)
    }

    /**
     * A tap on a listing's chip. The listing's store takes at most one user action in 300 ms (real
     * time, while the looper's clock here stands still), so the tap waits that long first.
     */
    private fun tap(view: View) {
        Thread.sleep(400)
        clickable(view).performClick()
    }

    private fun layout(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
    }

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
