package app.metro.digital.leto.metro_android.ordertopup

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.flow.orders.OrdersRouterFragmentArgs
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.orders_flow.SignedInCustomer
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.navigation.OrdersNavigation
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoadState2
import unnamed.OrderApi
import unnamed.OrderItem
import unnamed.OrderMergeStore
import unnamed.OrderTopUpRepositoryImpl
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import www.metro.com.R

/**
 * Order top-up (issue 24, job 6), its start: an order still open shows "add products" once the
 * server's limits for it have come (OrderLimits, computed from the stored order), and the button
 * starts the top-up of that order with those limits (the top-up store turns active) and leaves the
 * details.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class OrderTopUpJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** The semantics nodes of the Compose roots under [view], laid out as the Compose test rule does. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The clickable node that shows [text], once the screen's list is scrolled down to it; null if none. */
    private fun button(view: View, text: String): SemanticsNode? {
        for (index in 0 until 20) {
            nodes(view).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }?.let { return it }
            val list = nodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } ?: return null
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index + 1)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        return null
    }

    @Test
    fun anOpenOrdersAddProductsStartsItsTopUpWithTheServersLimits() {
        SignedInCustomer.signIn()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val koin = GlobalContext.get()
        val orders = koin.get<OrderApi>()
        // The seeded delivery still to come: 2 + 1 pieces at Store North.
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Created }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination != null }
        val details = OrdersNavigation.Details(OrderDetailsArguments(order.id, OrderReceiptType.Online, false))
        backend.idleUntil {
            if (host.childFragmentManager.primaryNavigationFragment is HubFragment) {
                host.navController.navigate(R.id.orders_graph, OrdersRouterFragmentArgs(navigation = details).toBundle(), null)
            }
            host.navController.currentDestination?.id == R.id.orderDetailsFragment
        }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()

        // The button shows once the order's limits have come (OrderDetailsStateMapper: limits Success).
        val addProducts = activity.getString(R.string.add_products_to_order)
        var node: SemanticsNode? = null
        backend.idleUntil(state = { texts(screen) }) { button(screen, addProducts).also { node = it } != null }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()

        val topUp = koin.get<OrderMergeStore>()
        backend.idleUntil(state = { topUp.stateSubject.value }) { topUp.stateSubject.value is LoadState2.Active }
        val data = topUp.stateSubject.value!!.data!!
        assertEquals(order.id, data.order.orderId)
        // The server's limits: 100 pieces an order, less those the order holds (2 + 1 seeded, and what a merge added).
        assertEquals(100 - orders.getOrderDetails(order.id).blockingGet().allProducts.sumOf { it.quantity }, data.limits.remainingItems)
        backend.idleUntil { host.navController.currentDestination?.id != R.id.orderDetailsFragment }
    }

    /**
     * The merge (SaveOrderMerge, through the top-up's repository): the server's order then holds the product; one
     * that the order's store doesn't have is refused with the merge error that ends the top-up mode, and the order
     * stays as it was.
     */
    @Test
    fun aMergeAddsTheProductsToTheOrder() {
        SignedInCustomer.signIn()
        val orders = GlobalContext.get().get<OrderApi>()
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Created }
        fun lines() = orders.getOrderDetails(order.id).blockingGet().allProducts.associate { it.article to it.quantity }
        val before = lines()
        val repository = OrderTopUpRepositoryImpl(GlobalContext.get().get())

        // Store North has no Milk 1.5% (article 1002).
        val refused = repository.mergeOrder("10", order.id, listOf(OrderItem(1002, 1))).blockingGet() as OrderMergeResult.Failed
        assertEquals(OrderMergeResult.Failed.Error.MergeError.Type.NOT_AVAILABLE_IN_THE_STORE,
            (refused.error as OrderMergeResult.Failed.Error.MergeError).type)
        assertEquals(before, lines())

        val merged = repository.mergeOrder("10", order.id, listOf(OrderItem(1005, 1))).blockingGet() as OrderMergeResult.Success
        assertEquals(order.id, merged.orderId)
        assertEquals(before + (1005 to (before[1005] ?: 0) + 1), lines())
    }
}
