/*
 * Opens the Milk category's listing from the "dairy" landing, adds the 3.2% milk with its compact
 * basket button, then types 4 into the Compose manual input and confirms it through semantics
 * actions. The View helpers find rows by their text and reach into BasketControlsCompact by child
 * index. That ties them to its child order: child 0 is the add button, and child 1 is the stepper,
 * whose own child 1 holds the count. The input's text field is found in the ComposeView's
 * semantics nodes as the one that accepts SetText. Each step is followed by idle() or a
 * backend.idleUntil poll.
 */
package app.metro.digital.leto.metro_android.products_listing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.navigation.destinations.CatalogDestinations.catalog
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.product_details.ComposeScreen.nodes
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.ds.button.BasketControlsCompact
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
 * A quantity typed by hand on a listing: a tap on a product's count opens the manual quantity input
 * under the list; the confirmed number becomes the product's count in the basket (through the
 * backend's basket), and the row shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ManualQuantityJobTest {

    /**
     * A static class rule: one backend serves every test in the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aTypedQuantityBecomesTheProductsCount() {
        // Store 10 is set before the activity is built. Its Milk listing holds the 3.2% milk that
        // milkControls looks for.
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Navigates the host's controller straight to the dairy landing page, as a link would.
        Destinations.catalog.categoryLanding.action("dairy").navigate(host.navController)
        idle()
        val landing = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var tile: View? = null
        // Matches the TextView whose text is exactly "Milk".
        backend.idleUntil { layout(landing); tile = find(landing) { (it as? TextView)?.text?.toString() == "Milk" }; tile != null }
        // The tile's listener sits on an ancestor, so clickable climbs to it.
        clickable(tile!!).performClick()
        idle()
        assertEquals(R.id.productsListingFragment, host.navController.currentDestination?.id)

        // The milk's row, once the listing shows it: its basket button adds one.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // controls is looked up again on each poll, because the RecyclerView may rebind or replace
        // the row's views.
        var controls: BasketControlsCompact? = null
        backend.idleUntil { layout(list); controls = milkControls(list); controls != null }
        (controls!!.getChildAt(0)).performClick()
        // The stepper shows once the basket holds it; a tap on its count opens the manual input.
        backend.idleUntil { layout(list); controls = milkControls(list); controls!!.getChildAt(1).visibility == View.VISIBLE }
        // Child 1 is the stepper whose visibility the poll waited for.
        val stepper = controls!!.getChildAt(1) as ViewGroup
        // A single add gives a count of 1.
        assertEquals("1", amount(stepper))
        // The stepper's child 1 is its count, whose click opens the manual input.
        stepper.getChildAt(1).performClick()

        // The input is a ComposeView outside the list; its semantics nodes are searched, not its
        // View children.
        val input = activity.findViewById<ComposeView>(R.id.manualInputComposeView)
        var field: SemanticsNode? = null
        // The text field is the node that carries a SetText action; the poll waits until the input
        // has composed it.
        backend.idleUntil(Duration.ofSeconds(10)) { field = nodes(input).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }; field != null }
        // SetText replaces the field's whole text with "4". checkNotNull fails if the action has
        // no handler.
        checkNotNull(field!!.config[SemanticsActions.SetText].action).invoke(AnnotatedString("4"))
        // Idling lets the composition take the new text before the IME action reads it.
        idle()
        // The keyboard's Done confirms the number, as the tick does.
        checkNotNull(field!!.config[SemanticsActions.OnImeAction].action).invoke()

        // The row is looked up afresh, since it may have been rebound. The poll ends once the
        // stepper's count reads 4.
        backend.idleUntil { layout(list); amount(milkControls(list)!!.getChildAt(1) as ViewGroup) == "4" }
        // The input closes once confirmed.
        backend.idleUntil(Duration.ofSeconds(5)) { nodes(input).none { it.config.getOrNull(SemanticsActions.SetText) != null } }
    }

    /**
     * Scans only the rows attached to the RecyclerView and takes the first whose subtree has the
     * text "Milk 3.2% 1 l". It returns that row's first BasketControlsCompact, or null if either
     * is missing.
     */
    private fun milkControls(list: RecyclerView): BasketControlsCompact? =
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> find(row) { (it as? TextView)?.text?.toString() == "Milk 3.2% 1 l" } != null }
            ?.let { row -> find(row) { it is BasketControlsCompact } as BasketControlsCompact? }

    /** The count that the stepper shows (before its unit). */
    private fun amount(stepper: ViewGroup) = ((stepper.getChildAt(1) as ViewGroup).getChildAt(0) as TextView).text.takeWhile { it.isDigit() }.toString()

    /**
     * Measures at exactly 1080 px wide and at most 8000 px tall, then lays out in that box, so the
     * RecyclerView binds its rows.
     */
    private fun layout(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
    }

    /**
     * Tests the view itself before its children, depth-first, and returns the first match.
     */
    private fun find(view: View, accept: (View) -> Boolean): View? = when {
        accept(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), accept) }
        else -> null
    }

    /**
     * Climbs parent by parent to the first view with a click listener; some ancestor must have
     * one.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    /**
     * Runs the main looper's queued tasks and moves its paused clock 3 seconds ahead.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
