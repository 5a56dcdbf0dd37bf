/*
 * Drives a signed-in customer's main activity through the promotions tab to the QR-and-restaurants
 * screen, then checks what that screen loads from the class-wide backend rule. The steps must run
 * in this order. Sign-in and the store id come before the activity is built. Then the tab is
 * opened and the test waits for the promo row. It scrolls the outer list, then the nested promo
 * row, so that their view holders exist, and clicks the "qr" card. Last, it polls the new screen's
 * lists, because each of them fills asynchronously.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.stocks.presentation.StocksAdapter
import app.metro.digital.leto.metro_android.stocks.presentation.StocksViewData
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * QR codes and restaurants from the promotions tab: for a signed-in customer the promotion "qr"
 * opens the screen with the customer's QR codes (asked for by the card) and the restaurants of the
 * first city that has any.
 */
@RunWith(RobolectricTestRunner::class)
class QrAndRestaurantsJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun thePromotionOpensTheCustomersQrCodesAndTheCitysRestaurants() {
        // Signing in before the activity is built means the activity's start reads a signed-in
        // customer.
        SignedInCustomer.signIn()
        // Store 20 of the stand-in runs the promotion.
        SharedPreferencesManager.getInstance().setFamilyShopId(20)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        activity.findViewById<View>(R.id.stocks_graph).performClick()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // primaryNavigationFragment is the screen the nav host is showing now, and !! fails the
        // test at once if the tab has not produced one.
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as StocksAdapter
        // Promotions arrive from the backend after the list is first shown, so the test waits
        // until a Promo entry is among the adapter's items.
        backend.idleUntil { adapter.items.any { it is StocksViewData.Promo } }
        val position = adapter.items.indexOfFirst { it is StocksViewData.Promo }
        // indexOfFirst gives -1 when no promo is named "qr". The scroll and view-holder lookup
        // below then find nothing, and the !! fails.
        val index = (adapter.items[position] as StocksViewData.Promo).promo.indexOfFirst { it.name == "qr" }
        list.scrollToPosition(position)
        SignedInCustomer.idle()
        // RecyclerView only creates view holders for laid-out positions, so the scroll and idle
        // above must come before this lookup. The promo row's item view is itself a RecyclerView.
        val promoRow = list.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        promoRow.scrollToPosition(index)
        SignedInCustomer.idle()

        promoRow.findViewHolderForAdapterPosition(index)!!.itemView.performClick()

        // The click navigates asynchronously, so the wait ends once the shown fragment is a
        // QrAndRestaurantsFragment.
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is QrAndRestaurantsFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val restaurants = screen.findViewById<RecyclerView>(R.id.recycleViewRestaurants)
        // Moscow's three restaurants (Tver has none, so it is not offered).
        backend.idleUntil(java.time.Duration.ofSeconds(20)) { restaurants.adapter!!.itemCount == 3 }
        // The city name is checked only after the three restaurants have arrived, so it reflects
        // the city that was chosen.
        assertEquals("Moscow", screen.findViewById<TextView>(R.id.cityName).text.toString())
        backend.idleUntil { screen.findViewById<RecyclerView>(R.id.qrCodesRV).adapter!!.itemCount == 2 }
        // The count label is compared with the qr_code_count resource formatted with "2", so the
        // check holds whatever text the resources give.
        assertEquals(activity.getString(R.string.qr_code_count, "2"), screen.findViewById<TextView>(R.id.qrCodesCountText).text.toString())
    }
}
