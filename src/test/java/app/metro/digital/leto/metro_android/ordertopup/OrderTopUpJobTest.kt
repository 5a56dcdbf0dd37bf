package app.metro.digital.leto.metro_android.ordertopup

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpDialog
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import unnamed.AddressState
import unnamed.DeliveryRepository2
import unnamed.LoadState2
import unnamed.ShopRepository
import unnamed.OrderApi
import unnamed.OrderItem
import unnamed.OrderMergeStore
import unnamed.OrderTopUpRepositoryImpl
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import www.metro.com.R

/**
 * Order top-up: an order still open shows "add products" once the server's
 * limits for it have come (OrderLimits, computed from the stored order), and the button starts the
 * top-up of that order with those limits (the top-up store turns active) and leaves the details;
 * a product card's "В корзину" then opens the top-up dialog, whose save adds the product to the order.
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

        // The screen: in the top-up mode the card's "В корзину" opens the top-up dialog (its deep link) for Penne.
        fun lines() = orders.getOrderDetails(order.id).blockingGet().allProducts.associate { it.article to it.quantity }
        val before = lines()
        val shop = ShopModel(id = 10, storeId = 10, name = "Store North", address = "1 North Street")
        val shops = koin.get<DeliveryRepository2>() as ShopRepository
        shops.saveUserBasket(AddressState.LocalAddress(shop)).andThen(shops.selectShop(shop)).blockingAwait()
        val cardActivity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1005"))).setup().get()
        val cardHost = cardActivity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        fun card() = cardHost.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment
        backend.idleUntil { card()?.viewModel?.stateFlow?.value?.productInfo?.article == 1005 }
        (card()!!.viewModel as ProductDetailsViewModel).onProductDetailAddToBasketClick(card()!!.viewModel.stateFlow.value.productInfo!!)
        fun dialog() = cardHost.childFragmentManager.fragments.filterIsInstance<OrderTopUpDialog>().firstOrNull()?.view
        // Save, once the order's description and the product have come.
        backend.idleUntil(state = { dialog()?.let { viewTexts(it) } }) { dialog()?.findViewById<View>(R.id.btnAction)?.let { it.isShown && it.isEnabled } == true }
        dialog()!!.findViewById<View>(R.id.btnAction).performClick()
        backend.idleUntil(state = { lines() }) { lines()[1005] == (before[1005] ?: 0) + 1 }
        val done = cardActivity.getString(R.string.order_top_up_result_success_title_single_product)
        // The result block (the order's new total, under the title) takes the product block's place.
        backend.idleUntil(state = { dialog()?.let { viewTexts(it) } }) {
            dialog()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == done && dialog()?.findViewById<View>(R.id.tvMessage)?.isShown == true
        }
    }

    /** The texts of the plain views under [view]. */
    private fun viewTexts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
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
