package app.metro.digital.leto.metro_android.b2b

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.address.B2bDeliveryDialog
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.presentation.BasketFragment
import app.metro.digital.leto.metro_android.basket.presentation.rows
import app.metro.digital.leto.metro_android.main_activity.startMainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.code.CorezoidDataCodeSendModel
import unnamed.PhoneSmsRequest
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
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
 * Picking the legal entity that a B2B account orders for: the account that acts for two
 * companies is signed in; the entity screen (opened by the legal entity banner of its B2B basket)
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
        users.insertUser(UserEntity(1, PHONE, "Oleg", "Sidorov", null, null, null, null, null, null, false, null, null)).blockingAwait()
        assertEquals(true, users.checkingB2bAvailability().blockingFirst())
        // Spaghetti in the basket, delivered by Store South (whose logistics list b2b) to Leninsky Avenue 30,
        // and the order marked B2B, as the method picker's business delivery marks it.
        val addresses = koin.get<AddressesRepository>()
        addresses.saveDeliveryAddress(Address(fullAddress = "Russia, Moscow, Leninsky Avenue, 30", lat = 55.7078, lon = 37.586)).blockingAwait()
        addresses.saveShippingMethod(ShippingMethod.BY_COURIER).blockingAwait()
        users.setFamilyShopId(20L).blockingAwait()
        val basket = koin.get<BasketInteractor>()
        basket.changeProductCountByArticleBody(ArticleBody(1004, 1)).blockingGet()
        basket.changeTradeCenterAndUpdateDraft(users.getCurrentShippingInfo().blockingGet()).blockingGet()
        users.updateOrderDraft(CreateOrderDraftRequest(b2b = true)).blockingGet()

        // The basket's legal entity banner names the selected company and opens the entity screen.
        val activity = backend.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        activity.findViewById<View>(R.id.basket_graph).performClick()
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        val content = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        fun banner() = rows(content).firstOrNull { it.findViewById<TextView>(R.id.textNameLegalEntity) != null }
        backend.idleUntil { banner()?.findViewById<TextView>(R.id.textNameLegalEntity)?.text?.toString() == "Sidorov Trading" }
        banner()!!.performClick()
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
