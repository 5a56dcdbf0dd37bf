package app.metro.digital.leto.metro_android.flow.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.presentation.BasketFragment
import app.metro.digital.leto.metro_android.basket.presentation.payment.PaymentFragment
import app.metro.digital.leto.metro_android.basket.presentation.payment.payOnReceiptAndOrder
import app.metro.digital.leto.metro_android.basket.presentation.payment.preferPaymentOnReceipt
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate.RateAppDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CancelReasonQuery
import unnamed.OrderApi
import www.metro.com.R

/**
 * Job: rating the app after an order. The customer places an order at checkout; its details open as
 * a just-placed order's and, since the customer has not rated the app yet, ask for a rating; "Rate"
 * opens the program's rating dialog and the customer then counts as having rated.
 */
@RunWith(RobolectricTestRunner::class)
class RateAfterOrderTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The list's rows, laid out as a screen would; each row of a nested list bound as the list binds it. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun firstBoundRow(list: RecyclerView): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
    }

    /**
     * Places an order at checkout as the customer does (basket, a pickup day and time, payment on
     * receipt, the order) and waits for its details' rating prompt; gives the prompt and the order.
     */
    private fun placeAnOrder(): Triple<Fragment, View, String> {
        SignedInCustomer.signIn()
        val koin = GlobalContext.get()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        koin.get<AddressesRepository>().saveShippingMethod(ShippingMethod.PICKUP).blockingAwait()
        preferPaymentOnReceipt()
        koin.get<BasketInteractor>().changeProductCountByArticleBody(ArticleBody(1001, 2)).blockingGet()
        val orders = koin.get<OrderApi>()
        val before = orders.fetchOrdersPage(0).blockingGet().batch.map { it.id }
        assertFalse(SharedPreferencesManager.getInstance().didUserSendFeedbackEarlier())

        // Checkout as the customer goes there: basket, a pickup day and time, payment on receipt, the order.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        activity.findViewById<View>(R.id.basket_graph).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewContent)
        backend.idleUntil(Duration.ofSeconds(20)) { rows(list).any { (it.findViewById<RecyclerView>(R.id.listData)?.adapter?.itemCount ?: 0) > 0 } }
        firstBoundRow(rows(list).first { it.findViewById<RecyclerView>(R.id.listData) != null }.findViewById(R.id.listData)).performClick()
        backend.idleUntil(Duration.ofSeconds(20)) {
            rows(list).any { row -> row.findViewById<RecyclerView>(R.id.listTimeIntervals)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0 > 0 }
        }
        firstBoundRow(rows(list).first { it.findViewById<RecyclerView>(R.id.listTimeIntervals)?.isShown == true }.findViewById(R.id.listTimeIntervals)).performClick()
        val checkout = screen.findViewById<View>(R.id.buttonCheckout)
        backend.idleUntil(Duration.ofSeconds(20)) { checkout.isEnabled }
        checkout.performClick()
        backend.idleUntil(Duration.ofSeconds(20)) { host.childFragmentManager.primaryNavigationFragment is PaymentFragment }
        backend.payOnReceiptAndOrder(host.childFragmentManager.primaryNavigationFragment as PaymentFragment) {
            orders.fetchOrdersPage(0).blockingGet().batch.any { it.id !in before }
        }
        val placed = orders.fetchOrdersPage(0).blockingGet().batch.single { it.id !in before }
        // The placed order's details ask for a rating.

        backend.idleUntil(Duration.ofSeconds(20)) { host.navController.currentDestination?.id == R.id.orderDetailsFragment }
        val details = host.childFragmentManager.primaryNavigationFragment!!
        backend.idleUntil(Duration.ofSeconds(20)) { details.childFragmentManager.findFragmentByTag(InfoDialogFragment.TAG)?.view != null }
        val prompt = details.childFragmentManager.findFragmentByTag(InfoDialogFragment.TAG)!!.requireView()
        assertTrue(views(prompt).any { it is TextView && it.text.toString() == activity.getString(R.string.rate_app) })
        return Triple(details, prompt, placed.id)
    }

    /** The seeded customer's orders stay as the orders' tests expect them. */
    private fun cancel(orderId: String) = GlobalContext.get().get<OrderApi>().cancelOrder(orderId, CancelReasonQuery()).blockingAwait()

    @Test
    fun aPlacedOrdersDetailsAskForARatingAndOpenTheRatingDialog() {
        val (details, prompt, orderId) = placeAnOrder()
        prompt.findViewById<View>(R.id.enter_button).performClick()
        backend.idleUntil { details.childFragmentManager.findFragmentByTag("RateAppDialogFragment") is RateAppDialogFragment }
        backend.idleUntil { SharedPreferencesManager.getInstance().didUserSendFeedbackEarlier() }
        assertFalse(SharedPreferencesManager.getInstance().isRateShowing())
        cancel(orderId)
    }

    /** "Later" opens no dialog and leaves the rating to the next time: the coupon slider's back arrow asks then. */
    @Test
    fun laterTurnsTheShowRatingPreferenceOn() {
        val (details, prompt, orderId) = placeAnOrder()
        prompt.findViewById<View>(R.id.cancel_button).performClick()
        backend.idleUntil { SharedPreferencesManager.getInstance().isRateShowing() }
        assertFalse(SharedPreferencesManager.getInstance().didUserSendFeedbackEarlier())
        assertTrue(details.childFragmentManager.findFragmentByTag("RateAppDialogFragment") == null)
        cancel(orderId)
    }
}
