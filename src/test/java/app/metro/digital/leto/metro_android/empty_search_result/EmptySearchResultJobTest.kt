package app.metro.digital.leto.metro_android.empty_search_result

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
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
 * A search that finds nothing: confirming the query opens its listing, which finds no product and
 * gives its place to the empty result screen. That screen shows the query and the store's product
 * sliders (its in-stock products, a slider a top category); the catalogue button opens the catalogue,
 * the query field the search again (and a second search that finds nothing the screen again), a
 * product its card.
 */
@RunWith(RobolectricTestRunner::class)
class EmptySearchResultJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aSearchThatFindsNothingOffersTheStoresSliders() {
        val host = openSearch()
        var screen = searchNothing(host)
        assertEquals("zzzz", screen.findViewById<TextView>(R.id.searchRequestView).text.toString())

        // Store 10's sliders: its in-stock products by top category (Milk 1.5% is out of stock there).
        var texts = sliderTexts(screen)
        assertEquals(listOf("Dairy", "Milk 3.2% 1 l", "Cheese Gouda 300 g", "Grocery"), texts.take(4))
        assertTrue(texts.toString(), "Milk 1.5% 1 l" !in texts)

        // The catalogue button opens the catalogue's deep link.
        screen.findViewById<View>(R.id.buttonToCatalog).performClick()
        assertEquals("metro://catalog", shadowOf(host.requireActivity()).nextStartedActivity.dataString)

        // A tap on the query goes back to the search; searching nothing again shows the screen again.
        screen.findViewById<View>(R.id.searchRequestView).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsSearchSuggestionsFragment }
        // The search's presenter passes one confirm per 300 ms (throttleFirst): a user's second query comes later.
        Thread.sleep(300)
        screen = searchNothing(host)
        texts = sliderTexts(screen)

        // A product opens its card.
        val sliders = screen.findViewById<ViewGroup>(R.id.rvSlider)
        (0 until sliders.childCount).map { sliders.getChildAt(it) as TextView }.first { it.text.toString() == "Spaghetti 500 g" }.performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productDetailsComposeFragment }
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
            .getParcelable<ProductDetailsArguments>("productDetailsArguments")!!
        assertEquals("spaghetti-500-g-1004", arguments.slug)

        // Back from the card returns to the empty result screen (the product flow's redirect leaves the back stack).
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        backend.idleUntil(state = { host.navController.currentDestination }) {
            host.navController.currentDestination?.id == R.id.emptySearchResultFragment
        }
    }

    /** The query "zzzz", confirmed with the keyboard's search key: the empty result screen takes the listing's place. */
    private fun searchNothing(host: NavHostFragment): View {
        val search = host.childFragmentManager.primaryNavigationFragment as ProductsSearchSuggestionsFragment
        val field = search.requireView().findViewById<EditText>(R.id.searchEditText)
        field.setText("zzzz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        backend.idleUntil(state = { host.navController.currentDestination?.label }) {
            host.navController.currentDestination?.id == R.id.emptySearchResultFragment
        }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun sliderTexts(screen: View): List<String> {
        val sliders = screen.findViewById<View>(R.id.rvSlider)
        var texts = emptyList<String>()
        backend.idleUntil(state = { texts }) { layout(sliders); texts = texts(sliders); "Spaghetti 500 g" in texts }
        return texts
    }

    /** A store's customer opens the catalogue tab and taps its search field. */
    private fun openSearch(): NavHostFragment {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
