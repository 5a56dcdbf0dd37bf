package app.metro.digital.leto.metro_android.flow.home.hub.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import app.metro.digital.leto.metro_android.flow.catalog.CatalogFlowFragmentArgs
import app.metro.digital.leto.metro_android.flow.catalog.CatalogNavigation
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import com.inappstory.sdk.InAppStoryManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BannersViewItem
import unnamed.BlackFridayBannerViewItem
import unnamed.EmergencyNotificationViewItem
import unnamed.PopularCategoriesCarouselState
import unnamed.PopularCategoryViewItem
import unnamed.ProductImagesViewItem
import unnamed.SliderRowModel
import unnamed.SpecProductsViewItem
import unnamed.StoriesUiState
import www.metro.com.R

/**
 * The home hub as its store fills it for the customer's store: the emergency notice of the start, the stories row, the banner row, the Black Friday
 * banner (the service's settings turn it on), the popular categories, the most stocked first, and the store's special offers; a tapped
 * banner opens its link, a tapped offer its product card, a tapped category opens in the catalogue tab. A guest's stories are those of the store alone. A signed-in customer's hub ends with
 * the previously purchased widget (the images of what the customer's orders and till purchases hold), which opens that listing.
 */
@RunWith(RobolectricTestRunner::class)
class HubFragmentTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun rowsOfTheCustomersStoreAndABannerTap() {
        // The store the customer chose (store 10 of the stand-in).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val hub = host.childFragmentManager.primaryNavigationFragment as HubFragment
        val list = hub.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as AsyncListDifferDelegationAdapter<Any>
        // The stories' tags are saved apart from the rows: wait for both.
        backend.idleUntil { adapter.items.size == 6 && GlobalContext.get().get<InAppStoryManager>().tags.isNotEmpty() }
        val rows = adapter.items

        assertEquals(
            listOf(EmergencyNotificationViewItem::class.java, StoriesUiState::class.java, BannersViewItem::class.java, BlackFridayBannerViewItem::class.java, PopularCategoriesCarouselState::class.java,
                SpecProductsViewItem::class.java),
            rows.map { it.javaClass },
        )
        assertEquals(listOf("tradecenter_10"), GlobalContext.get().get<InAppStoryManager>().tags)
        val categories = (rows[4] as PopularCategoriesCarouselState).values.map { (it as PopularCategoryViewItem).value.name }
        assertEquals(listOf("Pasta", "Milk", "Cheese", "Coffee"), categories)

        val banners = list.findViewHolderForAdapterPosition(2)!!.itemView as RecyclerView
        banners.getChildAt(0).performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://online.shop.example/promo/13", opened.dataString)

        val offers = (rows[5] as SpecProductsViewItem).values.map { (it as SliderRowModel.ProductRowItem).product.name }
        assertEquals(listOf("Milk 3.2% 1 l", "Spaghetti 500 g", "Coffee beans 1 kg"), offers)
        list.scrollToPosition(5)
        idle()
        (list.findViewHolderForAdapterPosition(5)!!.itemView as RecyclerView).getChildAt(0).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productDetailsComposeFragment }
    }

    @Test
    fun aTappedPopularCategoryOpensInTheCatalogue() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val hub = host.childFragmentManager.primaryNavigationFragment as HubFragment
        val list = hub.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as AsyncListDifferDelegationAdapter<Any>
        // Milk (category 11): the popular categories' item that shows its name.
        var found: View? = null
        backend.idleUntil {
            list.scrollToPosition(adapter.items.indexOfFirst { it is PopularCategoriesCarouselState }.coerceAtLeast(0))
            found = findText(list, "Milk")
            found != null
        }
        var milk: View = found!!
        while (!milk.hasOnClickListeners()) milk = milk.parent as View
        milk.performClick()
        idle()

        // The catalogue tab, its flow opened for the category (as a link to a catalogue category opens it).
        assertEquals(R.id.catalog_graph, activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId)
        val flow = host.navController.currentBackStack.value.last { it.destination.id == R.id.catalogFlowFragment }
        val navigation = CatalogFlowFragmentArgs.fromBundle(flow.arguments!!).navigation as CatalogNavigation.Catalog
        assertEquals(SelectedCategories(11, null, null, true), navigation.selectedCategories)
        // Whose presenter finds the category and opens its products listing.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsListingFragment }
        val listing = activity.findViewById<RecyclerView>(R.id.recyclerView)
        backend.idleUntil {
            listing.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            listing.layout(0, 0, 1080, 8000)
            findText(listing, "Milk 3.2% 1 l") != null
        }
    }

    @Test
    fun aSignedInCustomersPreviouslyPurchasedWidgetOpensItsListing() {
        SignedInCustomer.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val hub = host.childFragmentManager.primaryNavigationFragment as HubFragment
        val list = hub.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as AsyncListDifferDelegationAdapter<Any>
        backend.idleUntil { adapter.items.lastOrNull() is ProductImagesViewItem }
        assertEquals(listOf(1001, 1004, 1005).map { "https://images.example/products/$it.png?maxwidth=256&maxheight=256" },
            (adapter.items.last() as ProductImagesViewItem).images)

        val widget = {
            list.scrollToPosition(adapter.items.size - 1)
            list.findViewHolderForAdapterPosition(adapter.items.size - 1)?.itemView?.takeIf { it.hasOnClickListeners() }
        }
        backend.idleUntil { widget() != null }
        widget()!!.performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productsListingFragment }
    }

    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
