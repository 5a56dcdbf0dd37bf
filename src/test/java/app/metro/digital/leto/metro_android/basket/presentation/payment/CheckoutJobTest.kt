package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.presentation.BasketFragment
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CancelReasonQuery
import unnamed.OnlineOrder
import unnamed.OrderApi
import www.metro.com.R

/**
 * Checkout: in the signed-in basket the customer picks a pickup day and time, goes to checkout, pays on
 * receipt and places the order; the server then holds the order, the basket is empty and the order's
 * details open.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The list's rows, laid out as a screen would. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Each row of [list] bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun boundRows(list: RecyclerView): List<View> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    @Test
    fun aPickupOrderIsPlacedFromTheBasket() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val koin = GlobalContext.get()
        val phone = "79990000001"
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).filter { it !is Resource.Loading }.blockingFirst()
        koin.get<CorezoidRetrofitManager>().sendCode(phone, backend.otpCode(phone)!!).blockingFirst()
        koin.get<UserInteractor>().updateUserInfoInDatabase(Cardholder(cardholderId = "ch-1", card = "2000000000017",
            authPersonFirstName = "Ivan", authPersonLastName = "Petrov", mobilePhoneNo = phone, emailAddress = "ivan@mail.example")).blockingAwait()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        koin.get<AddressesRepository>().saveShippingMethod(ShippingMethod.PICKUP).blockingAwait()
        val basket = koin.get<BasketInteractor>()
        basket.changeProductCountByArticleBody(ArticleBody(1001, 2)).blockingGet()
        val orders = koin.get<OrderApi>()
        val before = orders.fetchOrdersPage(0).blockingGet().batch.map { it.id }

        activity.findViewById<View>(R.id.basket_graph).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // The pickup days of the draft's store: the first day, then its first time.
        backend.idleUntil(Duration.ofSeconds(20)) { rows(list).any { (it.findViewById<RecyclerView>(R.id.listData)?.adapter?.itemCount ?: 0) > 0 } }
        boundRows(rows(list).first { it.findViewById<RecyclerView>(R.id.listData) != null }.findViewById(R.id.listData)).first().performClick()
        backend.idleUntil(Duration.ofSeconds(20)) {
            rows(list).any { row -> row.findViewById<RecyclerView>(R.id.listTimeIntervals)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0 > 0 }
        }
        boundRows(rows(list).first { it.findViewById<RecyclerView>(R.id.listTimeIntervals)?.isShown == true }.findViewById(R.id.listTimeIntervals)).first().performClick()
        val checkout = screen.findViewById<View>(R.id.buttonCheckout)
        backend.idleUntil(Duration.ofSeconds(20)) { checkout.isEnabled }
        checkout.performClick()

        // Checkout: payment on receipt, then the order.
        backend.idleUntil(Duration.ofSeconds(20)) { host.childFragmentManager.primaryNavigationFragment is PaymentFragment }
        val payment = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val methods = payment.findViewById<RecyclerView>(R.id.recycleViewPaymentTools)
        fun onReceipt() = boundRows(methods).firstOrNull { r -> views(r).any { it is TextView && it.text.toString() == "При получении" } }
        backend.idleUntil(Duration.ofSeconds(20)) { onReceipt() != null }
        onReceipt()!!.performClick()
        // The order button asks for a payment choice until the server's draft has it: tap again while it asks.
        val button = payment.findViewById<View>(R.id.textFinalCreateOrderButton)
        val askForPayment = activity.getString(R.string.need_select_payment)
        var tapped = false
        backend.idleUntil(Duration.ofSeconds(30)) {
            if (!tapped || ShadowToast.getTextOfLatestToast() == askForPayment) {
                ShadowToast.reset()
                button.performClick()
                tapped = true
            }
            orders.fetchOrdersPage(0).blockingGet().batch.any { it.id !in before }
        }

        val placed = orders.fetchOrdersPage(0).blockingGet().batch.filterIsInstance<OnlineOrder>().single { it.id !in before }
        assertEquals(OrderStatus.Created to 2, placed.status to placed.productsCount)
        // The placed order's details open (the orders graph).
        backend.idleUntil(Duration.ofSeconds(20)) { host.navController.currentDestination?.id == R.id.orderDetailsFragment }
        assertEquals(0, basket.fetchBasket().blockingGet().articles.size)
        // The seeded customer's orders stay as the orders' tests expect them.
        orders.cancelOrder(placed.id, CancelReasonQuery()).blockingAwait()
    }
}
