package app.metro.digital.leto.metro_android.flow.home.hub.view

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BannersViewItem
import unnamed.BlackFridayBannerViewItem
import unnamed.PopularCategoriesCarouselState
import unnamed.PopularCategoryViewItem
import www.metro.com.R

/**
 * The home hub as its store fills it for the customer's store: the banner row, the Black Friday
 * banner (the service's settings turn it on) and the popular categories, the most stocked first; a tapped banner opens its link. (A tapped category selects
 * the catalogue tab, whose flow fragment is not in the build yet.)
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
        backend.idleUntil { adapter.items.size == 3 }
        val rows = adapter.items

        assertEquals(
            listOf(BannersViewItem::class.java, BlackFridayBannerViewItem::class.java, PopularCategoriesCarouselState::class.java),
            rows.map { it.javaClass },
        )
        val categories = (rows[2] as PopularCategoriesCarouselState).values.map { (it as PopularCategoryViewItem).value.name }
        assertEquals(listOf("Pasta", "Milk", "Cheese", "Coffee"), categories)

        val banners = list.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
        banners.getChildAt(0).performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://online.shop.example/promo/13", opened.dataString)
    }
}
