package app.metro.digital.leto.metro_android.orders_flow

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.flow.orders.OrdersRouterFragmentArgs
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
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
import unnamed.OrderApi
import www.metro.com.R

/**
 * An order's details, opened as the home screen's order row opens them (the orders graph with the
 * order's Details navigation): the screen loads the order from the server and shows its products
 * and, for an order still open, the cancel button, which opens the cancellation's reasons.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class OrderDetailsJobTest {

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

    /** The node that shows [text], once the screen's list is scrolled down to it (clickable ones when [click]). */
    private fun find(view: View, text: String, click: Boolean): SemanticsNode {
        for (index in 0 until 20) {
            nodes(view).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                    (!click || node.config.getOrNull(SemanticsActions.OnClick) != null)
            }?.let { return it }
            nodes(view).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(index + 1)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        throw AssertionError("$text is not on the screen: ${texts(view)}")
    }

    private fun tap(view: View, text: String) {
        find(view, text, click = true).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun anOpenOrdersDetailsShowItsProductsAndLeadToItsCancellation() {
        SignedInCustomer.signIn()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val orders = GlobalContext.get().get<OrderApi>()
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Created }
        val product = orders.getOrderDetails(order.id).blockingGet().allProducts.first().name
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination != null }

        // As the home screen's order row opens it (HubFragment.openOrderDetails).
        val details = OrdersNavigation.Details(OrderDetailsArguments(order.id, OrderReceiptType.Online, false))
        // Opened again while the hub still stands (a late start step may restart the navigation on it).
        backend.idleUntil {
            if (host.childFragmentManager.primaryNavigationFragment is HubFragment) {
                host.navController.navigate(R.id.orders_graph, OrdersRouterFragmentArgs(navigation = details).toBundle(), null)
            }
            host.navController.currentDestination?.id == R.id.orderDetailsFragment
        }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val number = activity.getString(R.string.order_details_order_number)
        backend.idleUntil { texts(screen).contains(number) }
        find(screen, product, click = false)

        tap(screen, activity.getString(R.string.order_details_cancel_order_button))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.orderCancellationReasonFragment }

        // Back returns to the details, and from the details to the hub that opened them (the orders router is gone).
        activity.onBackPressedDispatcher.onBackPressed()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.orderDetailsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.hubFragment }
    }

    @Test
    fun aReceivedOrderIsRepeatedIntoTheBasket() {
        SignedInCustomer.signIn()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val koin = GlobalContext.get()
        val orders = koin.get<OrderApi>()
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Completed }
        val products = orders.getOrderDetails(order.id).blockingGet().allProducts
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
        backend.idleUntil { texts(screen).contains(activity.getString(R.string.order_details_order_number)) }

        // "Repeat the order" (the footer, below the products) puts the order's products into the
        // basket's counts and opens the basket (the basket graph's flow fragment goes on to the basket).
        tap(screen, activity.getString(R.string.order_details_repeat_order_button))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.basketFragment }
        val counts = koin.get<ProductsCountInteractor>()
        val inBasket = counts.getLocalData().blockingGet().filter { it.count > 0 }.associate { it.article to it.count }
        assertEquals(products.associate { it.article to it.quantity }, inBasket.filterKeys { article -> products.any { it.article == article } })

        // Cleanup: the repeated products leave the basket again (the counts reach the customer's server basket).
        products.forEach { counts.setProductCount(it.article, 0f, 0).blockingAwait() }
        backend.idleUntil { counts.getLocalData().blockingGet().none { info -> info.count > 0 && products.any { it.article == info.article } } }
    }
}
