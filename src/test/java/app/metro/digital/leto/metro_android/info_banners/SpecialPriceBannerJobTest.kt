/*
 * Checks the special-price banner at the feature level and through the UI. The first test sends
 * GetSpecialPriceBanner commands to the Koin-built feature and reads its event stream. There, each
 * SpecialPriceBannerReached carries a Resource2 that wraps an optional banner. The other two tests
 * start the main activity for store 10 and reach a product listing, by tapping a category or by
 * submitting a search. They then wait for the SpecialPricesBottomSheetDialog, whose arguments
 * carry the banner's title, text and url. Two recursive helpers search the fragment tree and the
 * view tree.
 */
package app.metro.digital.leto.metro_android.info_banners

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.products_listing.presentation.special_prices.SpecialPricesBottomSheetDialog
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductListingCommand
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingFeature
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.InfoBanner2
import unnamed.Resource2
import unnamed.SpecialPriceBannerReached
import www.metro.com.R

/**
 * Info banners as the products listing's store asks for them: the special-price banner of the
 * customer's store (the products API's GetSpecialPriceBanner, its curtain slot) comes back to the
 * listing; a store without one gets none. A category listing or a search whose products have
 * special prices shows it in its sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialPriceBannerJobTest {

    /**
     * One backend instance is shared by all three tests in the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun theListingGetsTheStoresSpecialPriceBanner() {
        // As the listing's screen gets it: from the program's Koin modules.
        val feature: ProductsListingFeature = GlobalContext.get().get()
        // Subscribing with test() before any dispatch means every event that follows is recorded.
        val events = feature.events().test()
        // This lambda is evaluated again at each call, so each poll sees the events recorded so
        // far. An Error throws at once instead of letting the wait time out. Other non-data states
        // are dropped, which leaves only the optional banners.
        val banners = {
            events.values().filterIsInstance<SpecialPriceBannerReached>().map { it.banner }
                .onEach { (it as? Resource2.Error)?.let { e -> throw AssertionError(e.error) } }
                .filterIsInstance<Resource2.Data<*>>().map { it.data }
        }
        // Store 10 has a banner.
        feature.dispatch(ProductListingCommand.GetSpecialPriceBanner(10))
        backend.idleUntil { banners().isNotEmpty() }
        // single() also proves that exactly one data result came back for the one command.
        val banner = (banners().single() as Some<*>).value as InfoBanner2
        assertEquals(listOf(21, "Special prices for you", "Your card's prices are marked on the products", "metro://actions/22"),
            listOf(banner.id, banner.title, banner.text, banner.url))

        // Store 30 has no special-price banner.
        feature.dispatch(ProductListingCommand.GetSpecialPriceBanner(30))
        // The second command adds a second result, and last() is store 30's, which is None.
        backend.idleUntil { banners().size == 2 }
        assertEquals(None, banners().last())
    }

    @Test
    fun aCategoryWithSpecialPricesShowsTheBannersSheet() {
        // Store 10: its milk is sold below its old price.
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The hub's popular category Milk (a row near its end: the list is scrolled through from its last row up) opens its listing.
        var milk: View? = null
        // tries counts the polls, so each poll scrolls to a different row.
        var tries = 0
        backend.idleUntil {
            // Each poll scrolls one row further up from the end, and the modulo makes it wrap.
            // With 5 rows, tries 0 to 4 give positions 4, 3, 2, 1, 0, then 4 again. A missing
            // adapter counts as one row, which gives position 0. Then the laid-out children are
            // searched for a TextView that reads "Milk".
            milk = (host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerViewContent))
                ?.let { list -> val rows = list.adapter?.itemCount ?: 1; list.scrollToPosition(rows - 1 - tries++ % rows); findText(list, "Milk") }
            milk != null
        }
        // The matched text view may have no click listener of its own, so the loop walks up its
        // parents to the view that handles the click.
        while (!milk!!.hasOnClickListeners()) milk = milk!!.parent as View
        milk!!.performClick()

        var sheet: SpecialPricesBottomSheetDialog? = null
        // The sheet may be attached under a child fragment manager, so find searches the whole
        // tree. Waiting for isShowing means the dialog is on screen and not merely added.
        backend.idleUntil { sheet = find(activity.supportFragmentManager); sheet?.dialog?.isShowing == true }
        // The sheet's arguments hold the banner under extra_ keys, and the values equal those the
        // first test gets for store 10.
        assertEquals(listOf("Special prices for you", "Your card's prices are marked on the products", "metro://actions/22"),
            listOf("extra_title", "extra_text", "extra_url").map { sheet!!.requireArguments().getString(it) })
    }

    @Test
    fun aSearchWithSpecialPricesShowsTheBannersSheet() {
        // Store 10: the milk found is sold below its old price (the search's has_special_prices).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The bottom menu is waited for before the catalogue tab is selected through it.
        backend.idleUntil { activity.findViewById<BottomNavigationView>(R.id.bottomMenu) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        // A click before the search field has its listener would do nothing, so the test waits for
        // the listener first.
        backend.idleUntil { activity.findViewById<View>(R.id.searchEditText)?.hasOnClickListeners() == true }
        activity.findViewById<View>(R.id.searchEditText).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsSearchSuggestionsFragment }
        val field = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<EditText>(R.id.searchEditText)
        field.setText("milk")
        // onEditorAction with IME_ACTION_SEARCH submits the query the way the keyboard's search
        // key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsListingFragment }

        var sheet: SpecialPricesBottomSheetDialog? = null
        backend.idleUntil { sheet = find(activity.supportFragmentManager); sheet?.dialog?.isShowing == true }
        assertEquals("Special prices for you", sheet!!.requireArguments().getString("extra_title"))
    }

    /**
     * Depth-first search over each fragment and then its child manager. It returns the first
     * SpecialPricesBottomSheetDialog it meets, or null when there is none.
     */
    private fun find(manager: FragmentManager): SpecialPricesBottomSheetDialog? = manager.fragments.firstNotNullOfOrNull { fragment: Fragment ->
        fragment as? SpecialPricesBottomSheetDialog ?: find(fragment.childFragmentManager)
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text exactly. A
     * TextView that doesn't match, or any other view that is not a group, yields null.
     */
    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
