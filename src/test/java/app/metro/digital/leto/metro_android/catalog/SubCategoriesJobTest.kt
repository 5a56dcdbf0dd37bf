/*
 * Robolectric journey tests from the catalogue tab down to a product listing. Both tests store
 * shop 10, start MainActivity, select the bottom menu's catalogue item and tap the "Dairy" tile.
 * The first then checks the Compose sub-categories screen and the "Milk" listing; the second opens
 * Milk, Cheese and Milk again, popping back after each. View-based lists are read by laying them
 * out and walking their TextViews, the Compose screen through its merged semantics nodes, and
 * waits for backend data poll through the class rule's idleUntil.
 */
package app.metro.digital.leto.metro_android.catalog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.product_details.ComposeScreen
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
 * From the catalogue tab to a category's products: a first-level category's tile opens its
 * sub-categories ("see all" first, then the category's second level from the backend's tree), and a
 * sub-category opens its listing with its products in the customer's store.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class SubCategoriesJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun categoryTileOpensItsSubCategoriesAndOneOpensItsListing() {
        // A customer who chose a store before (else the start opens the store picker first).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        idle()
        val categories = activity.findViewById<RecyclerView>(R.id.rv_categories)
        var tile: View? = null
        // Each poll lays the category list out again and searches it, because the tile is there
        // only after the list has bound the backend's categories.
        backend.idleUntil { layout(categories); tile = find(categories, "Dairy"); tile != null }
        // The tile's TextView need not hold the listener itself, so clickable climbs its parents
        // to the first view that has one.
        clickable(tile!!).performClick()
        idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.subCategoriesFragment, host.navController.currentDestination?.id)
        // The sub-categories screen, once its fragment is shown and its rows are drawn.
        var shown: View? = null
        backend.idleUntil(Duration.ofSeconds(30)) {
            // The sub-categories screen is looked up among the nav host's child fragments and
            // counts as shown once its Compose texts include "Milk", a row built from the
            // backend's tree.
            shown = host.childFragmentManager.fragments.firstOrNull { it is SubCategoriesFragment }?.view
            shown?.let { ComposeScreen.texts(it).contains("Milk") } == true
        }
        val screen = shown!!
        val rows = ComposeScreen.texts(screen)
        assertTrue(rows.toString(), rows.containsAll(listOf("Dairy", "Смотреть все", "Milk", "Cheese")))
        // indexOf gives -1 for a missing text, so this order check only holds meaning because the
        // line above asserted that all four texts are present.
        assertTrue(rows.toString(), rows.indexOf("Смотреть все") < rows.indexOf("Milk"))

        tap(screen, "Milk")
        idle()
        assertEquals(R.id.productsListingFragment, host.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var texts = emptyList<String>()
        // Polls until the Milk product is bound; the next assertion then checks that the Gouda
        // product from Cheese is absent from Milk's listing.
        backend.idleUntil(Duration.ofSeconds(30)) { layout(list); texts = texts(list); "Milk 3.2% 1 l" in texts }
        assertTrue(texts.toString(), "Cheese Gouda 300 g" !in texts)
        assertEquals("Milk", activity.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun aSubCategoryOpensAgainAfterAnotherOneWasOpened() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        idle()
        val categories = activity.findViewById<RecyclerView>(R.id.rv_categories)
        var tile: View? = null
        backend.idleUntil { layout(categories); tile = find(categories, "Dairy"); tile != null }
        clickable(tile!!).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment

        // Milk, then Cheese, then Milk again: each tap opens its listing.
        for (row in listOf("Milk", "Cheese", "Milk")) {
            // The view is looked up anew each round, so the tap goes to the view the
            // sub-categories fragment has after the previous pop.
            var shown: View? = null
            backend.idleUntil(Duration.ofSeconds(30)) {
                shown = host.childFragmentManager.fragments.firstOrNull { it is SubCategoriesFragment }?.view
                shown?.let { ComposeScreen.texts(it).contains(row) } == true
            }
            // Taps on one row less than 300 ms apart count as one.
            Thread.sleep(400)
            tap(shown!!, row)
            idle()
            // The row name serves as the failure message, telling which of the three taps did not
            // reach the listing.
            assertEquals(row, R.id.productsListingFragment, host.navController.currentDestination?.id)
            // Popping returns to the sub-categories screen for the next row.
            host.navController.popBackStack()
            idle()
        }
    }

    /** A tap on the Compose row that shows [text]. */
    private fun tap(root: View, text: String) {
        // first throws if no merged node both shows the text and has a click action; with merging,
        // a clickable row carries the texts of its children.
        val row = composeNodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // The click action is invoked directly, not through touch events.
        row.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Finds each Compose root in the view tree, measures and lays it out so that its semantics are
     * current, and returns all its nodes with merging on.
     */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Sizes the list 1080 wide and at most 8000 tall, so that enough rows get bound to be found.
     */
    private fun layout(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given text exactly, or null.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs parent by parent; if no view up to the root has a listener, the cast of the root's
     * parent throws.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Advances the paused main looper by three seconds and runs what falls due.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
