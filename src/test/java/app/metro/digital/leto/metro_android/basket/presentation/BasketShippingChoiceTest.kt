package app.metro.digital.leto.metro_android.basket.presentation

import android.view.View
import android.widget.TextView
import android.Manifest
import android.location.LocationManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationAddress
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * Pickup chosen for the basket: the signed-in basket's shipping row opens the method picker, a store
 * is chosen on its pickup tab, and back on the basket the server's basket and order draft move to
 * that store.
 */
@RunWith(RobolectricTestRunner::class)
class BasketShippingChoiceTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private val koin get() = GlobalContext.get()
    private lateinit var host: NavHostFragment

    /**
     * The signed-in customer (store 10, pickup, one of article 1001 in the basket, [addresses] saved) on the basket tab;
     * its shipping row opens the method picker (its pickup tab). Answers the picker's view.
     */
    private fun openPicker(vararg addresses: CustomInformationAddress): View {
        // A device where the location permission is allowed and location is off: the picker lists the
        // stores from the program's default place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // The store the customer chose before (set before the start: else the start opens the store picker).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val phone = SignedInCustomer.PHONE
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).filter { it !is Resource.Loading }.blockingFirst()
        koin.get<CorezoidRetrofitManager>().sendCode(phone, backend.otpCode(phone)!!).blockingFirst()
        koin.get<UserInteractor>().updateUserInfoInDatabase(Cardholder(cardholderId = "ch-1", card = "2000000000017",
            authPersonFirstName = "Ivan", authPersonLastName = "Petrov", mobilePhoneNo = phone, emailAddress = "ivan@mail.example")).blockingAwait()
        koin.get<AddressesRepository>().saveShippingMethod(ShippingMethod.PICKUP).blockingAwait()
        koin.get<AddressesRepository>().setCurrentAddresses(addresses.toList()).blockingGet()
        koin.get<BasketInteractor>().changeProductCountByArticleBody(ArticleBody(1001, 1)).blockingGet()

        activity.findViewById<View>(R.id.basket_graph).performClick()
        idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        return tapShippingRow()
    }

    /** On the basket, its shipping row opens the method picker. */
    private fun tapShippingRow(): View {
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        backend.idleUntil { rows(list).any { it.findViewById<View>(R.id.view_shipping_info) != null } }
        rows(list).first { it.findViewById<View>(R.id.view_shipping_info) != null }.performClick()
        idle()
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /** The seeded customer's basket goes back to pickup at its store: the server's baskets outlive the test. */
    private fun restoreTheBasket() {
        val shipping = koin.get<UserInteractor>().getCurrentShippingInfo().blockingGet()
        koin.get<BasketInteractor>().changeTradeCenterAndUpdateDraft(shipping.copy(shopId = 10, method = ShippingMethod.PICKUP)).blockingGet()
    }

    @Test
    fun storeChosenForPickupMovesTheBasketAndItsDraft() {
        val picker = openPicker()
        // The picker's pickup tab lists the stores.
        val stores = picker.findViewById<RecyclerView>(R.id.recyclerView)
        backend.idleUntil { boundRows(stores).any { r -> views(r).any { it is TextView && it.text.toString() == "Store South" } } }
        views(boundRows(stores).single { r -> views(r).any { it is TextView && it.text.toString() == "Store South" } }).first { it.hasOnClickListeners() }.performClick()
        // The customer's store has no name stored here, so the picker asks no confirmation and saves the store.
        val userInteractor = koin.get<UserInteractor>()
        backend.idleUntil { userInteractor.getCurrentShippingInfo().blockingGet().shopId == 20 }
        assertEquals(ShippingMethod.PICKUP, userInteractor.getCurrentShippingInfo().blockingGet().method)
        // Back on the basket, the server's draft follows the store.
        backend.idleUntil(Duration.ofSeconds(20)) { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        backend.idleUntil(Duration.ofSeconds(20)) { koin.get<AuthorizedBasketInteractor>().getOrderDraft().blockingGet().storeId == 20L }
        // The shipping row opens the picker again (the closed picker's go-back does not run a second time, on a picker
        // no longer attached).
        tapShippingRow()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is NewShippingMethodPickerFragment)
        restoreTheBasket()
    }

    /**
     * Courier delivery: the picker's courier button lists the saved address; its row looks up the store that delivers
     * there (Store North), and the address and that store are saved with courier delivery; the basket's draft follows.
     */
    @Test
    fun savedAddressChosenForCourierDeliveryMovesTheBasketAndItsDraft() {
        val picker = openPicker(CustomInformationAddress(55.7577, 37.6136, "Moscow, Tverskaya Street, 7", "Moscow", null,
            "Tverskaya Street", null, null, "7", null, null, null, null, null))
        // The courier button (once the pickup tab has listed its stores: the picker is locked while it loads).
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        backend.idleUntil { boundRows(list).any { r -> views(r).any { it is TextView && it.text.toString() == "Store South" } } }
        picker.findViewById<View>(R.id.radioButtonDelivery).performClick()
        fun texts() = boundRows(list).map { r -> views(r).filterIsInstance<TextView>().joinToString { it.text } }
        fun row() = boundRows(list).firstOrNull { r -> views(r).any { it is TextView && it.text.contains("Tverskaya Street, 7") } }
        backend.idleUntil(state = ::texts) { row() != null }
        views(row()!!).first { it.hasOnClickListeners() }.performClick()
        val userInteractor = koin.get<UserInteractor>()
        // The method and the address are saved one after the other: wait for both.
        backend.idleUntil(Duration.ofSeconds(20)) { userInteractor.getCurrentShippingInfo().blockingGet().let { it.method == ShippingMethod.BY_COURIER && it.fullAddress.orEmpty().contains("Tverskaya Street, 7") } }
        val shipping = userInteractor.getCurrentShippingInfo().blockingGet()
        assertEquals(10 to true, shipping.shopId to shipping.fullAddress.orEmpty().contains("Tverskaya Street, 7"))
        backend.idleUntil(Duration.ofSeconds(20)) { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        backend.idleUntil(Duration.ofSeconds(20)) { koin.get<AuthorizedBasketInteractor>().getOrderDraft().blockingGet().let { it.orderType == "delivery" && it.storeId == 10L } }
        restoreTheBasket()
    }
}
