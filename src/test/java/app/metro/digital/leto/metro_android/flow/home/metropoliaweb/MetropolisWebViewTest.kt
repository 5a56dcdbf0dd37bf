package app.metro.digital.leto.metro_android.flow.home.metropoliaweb

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.stocks.presentation.StocksAdapter
import app.metro.digital.leto.metro_android.stocks.presentation.StocksViewData
import backend.BackendRule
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
 * The loyalty programme (Metropolis) from the promotions tab: for a signed-in customer who is not a
 * digital one of the programme yet, its promotion opens the programme's web page (the promotion's
 * link) with the customer's session token as its cookie; a PDF that no app opens leaves it open.
 */
@RunWith(RobolectricTestRunner::class)
class MetropolisWebViewTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun thePromotionOpensTheProgrammesWebPage() {
        SignedInCustomer.signIn()
        // Store 20 of the stand-in runs the programme's promotion.
        SharedPreferencesManager.getInstance().setFamilyShopId(20)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        activity.findViewById<View>(R.id.stocks_graph).performClick()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as StocksAdapter
        backend.idleUntil { adapter.items.any { it is StocksViewData.Promo } }
        val position = adapter.items.indexOfFirst { it is StocksViewData.Promo }
        val index = (adapter.items[position] as StocksViewData.Promo).promo.indexOfFirst { it.name == "metropoliya" }
        list.scrollToPosition(position)
        SignedInCustomer.idle()
        val promoRow = list.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        promoRow.scrollToPosition(index)
        SignedInCustomer.idle()

        promoRow.findViewHolderForAdapterPosition(index)!!.itemView.performClick()

        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is MetropolisWebViewFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as MetropolisWebViewFragment
        val webView = screen.requireView().findViewById<WebView>(R.id.webView)
        backend.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://online.shop.example/promo/17", shadowOf(webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie("https://online.shop.example/promo/17").orEmpty().startsWith("at="))

        // A PDF that no installed app opens leaves the page open.
        shadowOf(activity.application).checkActivities(true)
        webView.webViewClient.onLoadResource(webView, "https://online.shop.example/rules.pdf")
        assertEquals(screen, host.childFragmentManager.primaryNavigationFragment)
    }
}
