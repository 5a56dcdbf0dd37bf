/*
 * Exercises the customer's coupon slider in two ways. The first test signs the seeded customer in,
 * starts MainActivity, waits for the hub, fires the slider action and then reads the coupons from
 * the list's adapter. The second test builds a bare CustomSnappyRecyclerView with no adapter and
 * drives a fling and a settle on it. Only the first test waits on the backend rule; the second
 * passes as long as nothing throws.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.navigation.destinations.CouponDestinations
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.view.CouponSliderFragment
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.view.CustomSnappyRecyclerView
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import www.metro.com.R

/**
 * The customer's coupons (coupons_graph, opened as the profile's coupons entry opens it): the
 * coupons that the customer's store takes, those the service highlights first, each marked issued
 * when it was issued to the customer's card.
 */
@RunWith(RobolectricTestRunner::class)
class CouponSliderJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun theStoresCouponsHighlightedFirst() {
        // Signing in first means the stored user and session already exist when MainActivity is
        // set up.
        SignedInCustomer.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The slider action is fired only once the hub is the primary navigation fragment, so the
        // navigation starts from the hub.
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is HubFragment }

        CouponDestinations.slider.action().navigate(host.navController)

        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is CouponSliderFragment }
        // The slider's view is read only after the wait above has seen a CouponSliderFragment as
        // the primary fragment.
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter's item type is erased at runtime, so this cast cannot check it; a wrong type
        // would fail only when the items are read.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseAdapter<Coupon>
        // The list fills when the server's answer arrives, so the test waits for exactly two
        // coupons before comparing.
        backend.idleUntil { adapter.items.size == 2 }
        // The order is checked as well as the names: index 0 must be the coffee coupon and index 1
        // the cheese coupon.
        assertEquals(listOf("Coffee discount", "Cheese discount"), adapter.items.map { it.name })
        // Traced per index, the first coupon is highlighted and the second is not, which matches
        // highlighted coupons coming first.
        assertEquals(listOf(true, false), adapter.items.map { it.isHighPriority })
        // Only the first coupon counts as issued to the customer's card.
        assertEquals(listOf(true, false), adapter.items.map { it.issued })
    }

    @Test
    fun aSwipeOverTheListBeforeItsCouponsCome() {
        // Built directly on the application context, with no adapter, so the list has no coupons
        // at all.
        val list = CustomSnappyRecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        // A swipe ends in a fling, and then the list settles to idle: neither finds a coupon to snap to.
        list.fling(-2000, 0)
        // The settle is called by hand; there is no assertion, so the test passes only if neither
        // the fling nor this call throws on the empty list.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }
}
