package app.metro.digital.leto.metro_android.orders_flow

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.PHONE
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.await
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.currentScreen
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.openProfileTab
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.tapRow
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.OrderDetailsFragment
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.OrderListFragment
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CancelReasonQuery
import unnamed.OrderApi
import www.metro.com.R

/**
 * Order history: the signed-in profile's "My orders" opens the orders graph without arguments, its
 * router opens the list on all orders, the list shows the customer's orders from the server and a
 * tap on one opens that order's details.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class OrderListJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun myOrdersListsTheCustomersOrdersAndOpensOnesDetails() {
        val (activity, profile) = openProfileTab()
        tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.my_orders))
        await { currentScreen(activity) is OrderListFragment }

        // Every order of the customer's history, as the server lists them.
        val orders = GlobalContext.get().get<OrderApi>().fetchOrderItems(0).blockingGet().batch
        val numbers = orders.map { activity.getString(R.string.title_online_order_id, it.id) }
        val screen = currentScreen(activity).requireView()
        await { nodes(screen).flatMap(::texts).contains(numbers.first()) }
        // The cards on the screen are the first of the server's list, in its order.
        val shown = nodes(screen).flatMap(::texts).filter { it in numbers }
        assertEquals(numbers.take(shown.size), shown)

        // A tap on the second order's card opens its details.
        val card = nodes(screen).first { node -> texts(node).contains(numbers[1]) && node.config.getOrNull(SemanticsActions.OnClick) != null }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        await { currentScreen(activity) is OrderDetailsFragment }
        val details = currentScreen(activity) as OrderDetailsFragment
        assertEquals(orders[1].id, details.requireArguments().getParcelable<app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments>("params")!!.orderId)

        // Back returns to the list, and from the list to the profile (the router that opened the list is gone).
        activity.onBackPressedDispatcher.onBackPressed()
        await { currentScreen(activity) is OrderListFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        await { currentScreen(activity) is ProfileFragment }
        assertTrue(currentScreen(activity) is ProfileFragment)
    }

    /**
     * The list reads the customer's card holder each time it shows (the store's action commands):
     * shown again for the same card holder it stays as it stands; for another one (the customer's
     * card changed meanwhile) it loads again, with what the server has now.
     */
    @Test
    fun theListLoadsAgainWhenItShowsForAnotherCardHolder() {
        val (activity, profile) = openProfileTab()
        tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.my_orders))
        await { currentScreen(activity) is OrderListFragment }
        val orders = GlobalContext.get().get<OrderApi>()
        val accepted = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Accepted }
        val title = activity.getString(R.string.title_online_order_id, accepted.id)
        fun card(): List<String> = (currentScreen(activity) as? OrderListFragment)?.view
            ?.let { screen -> nodes(screen).firstOrNull { title in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
            ?.let(::texts).orEmpty()
        await { card().isNotEmpty() }
        val before = card()

        // The server cancels the order while the list stands; shown again, the list stays as it was.
        orders.cancelOrder(accepted.id, CancelReasonQuery()).blockingAwait()
        showAgain(activity, title)
        repeat(10) { idle(); Thread.sleep(100) }
        assertEquals(before, card())

        // The customer's card holder changes, as a profile update stores it; shown again, the list loads again.
        GlobalContext.get().get<UserInteractor>().insertUser(
            UserEntity(1, PHONE, "Ivan", "Petrov", null, "ivan@mail.example", "20000000000017", "ch-2", null, null, false, null, null)
        ).blockingAwait()
        showAgain(activity, title)
        await { card().isNotEmpty() && card() != before }
        assertNotEquals(before, card())
    }

    /** Opens the details of the order titled [title] and goes back to the list. */
    private fun showAgain(activity: MainActivity, title: String) {
        val screen = currentScreen(activity).requireView()
        val card = nodes(screen).first { node -> texts(node).contains(title) && node.config.getOrNull(SemanticsActions.OnClick) != null }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        await { currentScreen(activity) is OrderDetailsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        await { currentScreen(activity) is OrderListFragment && currentScreen(activity).view != null }
    }
}
