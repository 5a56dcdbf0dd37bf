/*
 * Declares the calls the orders presenter makes on its screen: loading, tab state, marketplace
 * errors, messages, pages of active and completed orders, their pagination objects, and opening an
 * order's details. The interface-level @AddToEndSingle makes Moxy keep the latest call of each
 * method and replay it to a view that attaches later. Methods marked @OneExecution are delivered
 * once and then dropped, so an order details screen or a message is not shown again after the
 * screen is recreated.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrdersHistoryQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrdersHistory
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Pagination
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface OrdersView : BaseMvpView {

    /**
     * One-shot because replaying it would open the details screen again each time the view
     * reattaches.
     */
    @OneExecution
    fun showOrderDetailsMarketplace(order: OrderStart)

    fun showLoading(isRefresh: Boolean)
    fun changeTabState(isActive: Boolean)
    fun showMarketplaceError(resId: Int)
    /**
     * These overrides only attach the one-shot strategy to the inherited message methods; the body
     * defers to the base implementation.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
    /**
     * Active and completed orders are separate methods, so each keeps its own latest replayed
     * call.
     */
    fun showActiveOrders(orders: OrdersHistory, isFirst: Boolean)
    fun showCompletedOrders(orders: OrdersHistory, isFirst: Boolean)

    fun showActiveOrdersOperations(
        pagination: Pagination<
                OrdersHistoryQuery,
                LimitAndOffsetPage<OrdersHistoryQuery>,
                OrderHistory
                >
    )

    fun showCompletedOrdersOperations(
        pagination: Pagination<
                OrdersHistoryQuery,
                LimitAndOffsetPage<OrdersHistoryQuery>,
                OrderHistory
                >
    )
}
