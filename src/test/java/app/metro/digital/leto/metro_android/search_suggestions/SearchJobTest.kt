/*
 * These tests run the whole main activity under Robolectric against the backend rule. `openSearch`
 * brings the app to the search suggestions screen and returns the navigation host, and each test
 * reads the current fragment from that host. The screens load asynchronously, so every check polls
 * with `backend.idleUntil` and rereads the visible texts through `texts`. The check then asserts
 * on the last captured list, which is why `texts` is a var that the polling lambdas overwrite.
 */
package app.metro.digital.leto.metro_android.search_suggestions

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment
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
 * Text search: the catalogue's search field opens the search screen; typing a query shows the
 * store's suggestions for it (texts, categories, products), confirming it opens the search's
 * listing, which stores the query in the search history shown under an empty field; a query that
 * finds nothing shows the empty result.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    /**
     * A class rule: one backend serves every test in the class, and JUnit needs it exposed as a
     * static getter, hence the two annotations.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun typedQueryShowsSuggestionsAndItsListing() {
        val host = openSearch()
        val search = host.childFragmentManager.primaryNavigationFragment as ProductsSearchSuggestionsFragment
        val field = search.requireView().findViewById<EditText>(R.id.searchEditText)
        // Setting the text is enough to start the suggestion request; no key events are sent.
        field.setText("milk")
        val list = search.requireView().findViewById<View>(R.id.recyclerView)
        var texts = emptyList<String>()
        // The poll stores each read in `texts`, so the assertions below see the state that ended
        // the wait.
        backend.idleUntil { texts = texts(list); "Milk 3.2% 1 l" in texts }
        // The suggested texts, the category of the found products, then the products (the screen shows the first).
        assertTrue(texts.toString(), texts.containsAll(listOf("milk 3.2% 1 l", "milk 1.5% 1 l", "Milk", "Milk 3.2% 1 l")))
        // This product exists on the backend but does not match "milk", so its absence shows the
        // suggestions are filtered by the query.
        assertTrue(texts.toString(), "Cheese Gouda 300 g" !in texts)

        // The search action confirms the query, as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsListingFragment }
        val listing = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.recyclerView)
        // The listing's rows are laid out by hand on each attempt so that `texts` finds them once
        // the data arrives.
        backend.idleUntil { layout(listing); texts = texts(listing); "Milk 3.2% 1 l" in texts }
        assertTrue(texts.toString(), "Spaghetti 500 g" !in texts)

        // Back on the search screen, an emptied field shows the search history with the query.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsSearchSuggestionsFragment }
        val again = host.childFragmentManager.primaryNavigationFragment as ProductsSearchSuggestionsFragment
        again.requireView().findViewById<EditText>(R.id.searchEditText).text.clear()
        val history = again.requireView().findViewById<View>(R.id.recyclerView)
        // History rows show past queries, so "milk" appears while the product found earlier does
        // not.
        backend.idleUntil { texts = texts(history); "milk" in texts }
        assertTrue(texts.toString(), "Milk 3.2% 1 l" !in texts)
    }

    @Test
    fun aQueryThatFindsNothingShowsTheEmptyResult() {
        val host = openSearch()
        val search = host.childFragmentManager.primaryNavigationFragment as ProductsSearchSuggestionsFragment
        search.requireView().findViewById<EditText>(R.id.searchEditText).setText("zzzz")
        val list = search.requireView().findViewById<View>(R.id.recyclerView)
        var texts = emptyList<String>()
        backend.idleUntil { texts = texts(list); "Products not found" in texts }
        // Comparing whole sets proves nothing but the empty-result texts is visible.
        assertEquals(setOf("Products not found", "Try another query or look in the catalogue"), texts.toSet())
    }

    /** A store's customer opens the catalogue tab and taps its search field. */
    private fun openSearch(): NavHostFragment {
        // The shop is set before the activity is built, so the start reads it.
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each step idles the main looper before the next view lookup, because navigation runs as
        // posted tasks.
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        idle()
        activity.findViewById<View>(R.id.searchEditText).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsSearchSuggestionsFragment }
        return host
    }

    private fun layout(list: View) {
        // The width is fixed at 1080 and the height is capped at 8000, so the list has room to
        // create many rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
    }

    /**
     * A view that is not VISIBLE hides its whole subtree; the texts are gathered depth first, in
     * child order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Advances the main looper's clock by 3 seconds and runs every task due by then.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
