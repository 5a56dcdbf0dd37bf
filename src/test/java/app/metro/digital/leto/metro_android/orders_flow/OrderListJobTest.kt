package app.metro.digital.leto.metro_android.orders_flow

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.await
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.currentScreen
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.openProfileTab
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.tapRow
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.OrderDetailsFragment
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.OrderListFragment
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    }
}
