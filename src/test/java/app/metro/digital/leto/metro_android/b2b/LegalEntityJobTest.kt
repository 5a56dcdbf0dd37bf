package app.metro.digital.leto.metro_android.b2b

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.address.B2bDeliveryDialog
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.main_activity.startMainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.code.CorezoidDataCodeSendModel
import unnamed.PhoneSmsRequest
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.Backend
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * Job 4, picking the legal entity that a B2B account orders for: the account that acts for two
 * companies is signed in; the entity screen (opened as the basket's legal entity banner opens it)
 * lists the companies with the server's selected one marked, and a tap makes the other one the
 * account's selected entity.
 */
@RunWith(RobolectricTestRunner::class)
class LegalEntityJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        const val PHONE = "79990000002"
    }

    @Test
    fun aTapMakesTheOtherCompanyTheSelectedLegalEntity() {
        val koin = GlobalContext.get()
        val api = koin.get<CorezoidRetrofitManager>().startAuthCorezoidApi()
        api.sendOtp(PhoneSmsRequest(PHONE, null, false), "", "").blockingGet()
        api.sendCode(CorezoidDataCodeSendModel(PHONE, Backend.otpCode(PHONE)), "").blockingGet()
        val users = koin.get<UserInteractor>()
        assertEquals(B2bAvailability.AVAILABLE, users.getB2bAvailability().blockingFirst())
        users.setFamilyShopId(10L).blockingAwait()

        val activity = backend.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        host.navController.navigate(with(AuthDestinations) { Destinations.auth.selectLegalEntity.action() })
        backend.idleUntil { host.navController.currentDestination?.id == R.id.selectLegalEntityFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textLegalEntityName).text.toString() }
        backend.idleUntil { names() == listOf("Sidorov Trading", "Sidorov Catering") }
        assertEquals("7001", users.fetchDefaultCustomerId().blockingFirst())

        list.getChildAt(1).performClick()
        backend.idleUntil { users.fetchDefaultCustomerId().blockingFirst() == "7002" }
    }

    /**
     * The delivery picker's business delivery dialog (shown by a screen of the navigation graph, as
     * the address picker shows it): "more about delivery for business" opens its page in the b2b
     * graph's web screen.
     */
    @Test
    fun theBusinessDeliveryDialogOpensTheDeliveryForBusinessPage() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = backend.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment?.isResumed == true }
        val dialog = B2bDeliveryDialog.newInstance(LogisticsStore(null, null), false)
        dialog.show(host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager, B2bDeliveryDialog.TAG)
        backend.idleUntil { dialog.view != null }
        dialog.requireView().findViewById<View>(R.id.moreAboutDeliveryForBusiness).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.b2bDetailsFragment }
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<WebView>(R.id.webView)
        backend.idleUntil { shadowOf(page).lastLoadedUrl != null }
        assertEquals("https://online.wholesale.example/b2bexpress/", shadowOf(page).lastLoadedUrl)
    }
}
