/*
 * Drives the main activity under Robolectric against the class's backend rule. It selects the
 * catalogue tab, opens search, types "milk" and submits it, and then waits for the listing to show
 * both milks. It then opens the filters screen, chooses the "Bottle" pack and applies it. Every
 * action is followed by idle() or a backend.idleUntil poll, so that later lookups find the views
 * the action produced. The helpers lay a list out at a fixed size before walking its TextViews
 * depth-first, because rows exist only after a layout pass.
 */
package app.metro.digital.leto.metro_android.products_filter

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * A search's filters (the `ProductsFilter` query): in Store Neva, which stocks both milks, the listing of
 * "milk" opens the filters screen with the found products' pack and their count on the apply button; a
 * chosen pack counts its product only, and apply leaves the listing with that product.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aChosenPackNarrowsTheSearchListing() {
        // The store is set before the activity is built, so the screens read it from the start.
        SharedPreferencesManager.getInstance().setFamilyShopId(30)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        idle()
        activity.findViewById<View>(R.id.searchEditText).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Navigation to the suggestions screen is polled rather than idled once, since it may wait
        // on work outside the main looper.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsSearchSuggestionsFragment }
        // The field is taken from the current destination's own view, so a field with the same id
        // elsewhere in the activity is not picked.
        val field = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<EditText>(R.id.searchEditText)
        field.setText("milk")
        idle()
        // Fires the editor action that the keyboard's search key sends.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        var texts = emptyList<String>()
        backend.idleUntil(Duration.ofSeconds(30)) {
            // texts falls back to empty while the destination is not the listing yet, so rows from
            // another screen cannot satisfy the check.
            texts = if (host.navController.currentDestination?.id == R.id.productsListingFragment) texts(activity.findViewById(R.id.recyclerView)) else emptyList()
            texts.containsAll(listOf("Milk 3.2% 1 l", "Milk 1.5% 1 l"))
        }

        tap(activity.findViewById(R.id.filtersButton))
        val apply = activity.findViewById<TextView>(R.id.buttonApply)
        var bottle: View? = null
        backend.idleUntil(Duration.ofSeconds(30)) {
            // The filter list is laid out on each poll before its texts are read. Both the
            // "Bottle" row and an apply count of 2 (the unfiltered result) must be present before
            // the tap.
            bottle = textViews(activity.findViewById<View>(R.id.recyclerViewFilters).also(::layout)).firstOrNull { it.text.toString() == "Bottle" }
            bottle != null && apply.text.startsWith("Показать 2 ")
        }
        // tap climbs to the row's clickable ancestor, since the TextView itself may have no
        // listener.
        tap(bottle!!)
        // With the pack chosen, the apply count falls from 2 to 1.
        backend.idleUntil(Duration.ofSeconds(30)) { apply.text.startsWith("Показать 1 ") }
        tap(apply)

        backend.idleUntil(Duration.ofSeconds(30)) {
            texts = if (host.navController.currentDestination?.id == R.id.productsListingFragment) texts(activity.findViewById(R.id.recyclerView)) else emptyList()
            "Milk 3.2% 1 l" in texts && "Milk 1.5% 1 l" !in texts
        }
        // The texts are the failure message, so a failure shows what the listing held.
        assertTrue(texts.toString(), "Milk 1.5% 1 l" !in texts)
    }

    /** A tap, after the 300 ms in which a screen's store drops repeated taps (real time). */
    private fun tap(view: View) {
        // The 400 ms leave a margin over that window. idle() then runs the work that the click
        // posted.
        Thread.sleep(400)
        clickable(view).performClick()
        idle()
    }

    /**
     * Climbs parent by parent to the first view with a click listener, so some ancestor must have
     * one.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    private fun layout(list: View) {
        // The list is measured exactly 1080 px wide and at most 8000 px tall, then laid out in
        // that box, so a RecyclerView binds every row that fits in 8000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
    }

    /**
     * Walks depth-first in child order; a TextView's own subclasses count, and a match is not
     * searched further.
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
     * Runs the main looper's queued tasks and moves its paused clock 3 seconds ahead, so posts
     * delayed by up to that long run too.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
