/*
 * Implements OrdersView as a buffer between the presenter and the attached views. Each call is
 * wrapped in a ViewCommand holding its arguments, a tag and a strategy class, recorded in
 * viewCommands, passed to every attached view, and then reported as applied. The strategy decides
 * whether a recorded command stays queued for views that attach later. Every method keeps the same
 * order: beforeApply, an early return when no view is attached, dispatch, then afterApply.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrdersHistoryQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrdersHistory
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Pagination
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy finds the view state class by this exact name
open class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {


    /**
     * beforeApply runs before the hasNotView check so the command is queued even with no view
     * attached. On the early return afterApply is skipped, and the one-shot strategy removes its
     * command only in afterApply. A details request made while detached therefore stays queued
     * until a view receives it.
     */
    override fun showOrderDetailsMarketplace(order: OrderStart) {
        val command = ShowOrderDetailsMarketplaceCommand(order)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // Views are called directly here; the command object is kept only for replay through apply
        // when a view attaches.
        for (view in this.views) {
            view.showOrderDetailsMarketplace(order)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle a new command replaces the queued one with the same tag. For example,
     * showLoading(true) followed by showLoading(false) while detached replays only false.
     */
    override fun showLoading(isRefresh: Boolean) {
        val command = ShowLoadingCommand(isRefresh)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showLoading(isRefresh)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent isActive value is kept for replay.
     */
    override fun changeTabState(isActive: Boolean) {
        val command = ChangeTabStateCommand(isActive)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.changeTabState(isActive)
        }
        viewCommands.afterApply(command)

    }

    /**
     * A later error replaces the earlier queued one, so only the last resId is replayed.
     */
    override fun showMarketplaceError(resId: Int) {
        val command = ShowMarketplaceErrorCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showMarketplaceError(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because each page replaces the queued one, calls for page one and then page two replay only
     * page two and its isFirst flag to a newly attached view.
     */
    override fun showActiveOrders(orders: OrdersHistory, isFirst: Boolean) {
        val command = ShowActiveOrdersCommand(orders, isFirst)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showActiveOrders(orders, isFirst)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This has a tag separate from showActiveOrders, so the two lists are queued and replaced
     * independently.
     */
    override fun showCompletedOrders(orders: OrdersHistory, isFirst: Boolean) {
        val command = ShowCompletedOrdersCommand(orders, isFirst)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showCompletedOrders(orders, isFirst)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest pagination object is kept, and it is replayed to a reattached view.
     */
    override fun showActiveOrdersOperations(pagination: Pagination<OrdersHistoryQuery, LimitAndOffsetPage<OrdersHistoryQuery>, OrderHistory>) {
        val command = ShowActiveOrdersOperationsCommand(pagination)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showActiveOrdersOperations(pagination)
        }
        viewCommands.afterApply(command)
    }

    override fun showCompletedOrdersOperations(pagination: Pagination<OrdersHistoryQuery, LimitAndOffsetPage<OrdersHistoryQuery>, OrderHistory>) {
        val command = ShowCompletedOrdersOperationsCommand(pagination)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showCompletedOrdersOperations(pagination)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload and the String one share the tag "showMessage". Under the one-shot strategy
     * both are queued separately and dropped after delivery.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The "1" suffix keeps this class name apart from the command for the Int overload, because
     * both wrap a method named showMessage.
     */
    inner class ShowMessage1Command internal constructor(val message: String) :
        ViewCommand<OrdersView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * This is called when the queue is replayed to an attaching view, not on the direct path
         * above.
         */
        override fun apply(mvpView: OrdersView) {
            mvpView.showMessage(message)
        }
    }


    inner class ShowMessageCommand internal constructor(val resId: Int) :
        ViewCommand<OrdersView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * The tag string must be the same in every instance, because AddToEndSingle uses it to find
     * the earlier command to replace.
     */
    inner class ShowCompletedOrdersOperationsCommand internal constructor(val pagination: Pagination<OrdersHistoryQuery, LimitAndOffsetPage<OrdersHistoryQuery>, OrderHistory>) :
        ViewCommand<OrdersView>(
            "showCompletedOrdersOperations",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showCompletedOrdersOperations(pagination)
        }
    }

    /**
     * This replaces only commands tagged "showActiveOrdersOperations", never those of the
     * completed list.
     */
    inner class ShowActiveOrdersOperationsCommand internal constructor(val pagination: Pagination<OrdersHistoryQuery, LimitAndOffsetPage<OrdersHistoryQuery>, OrderHistory>) :
        ViewCommand<OrdersView>(
            "showActiveOrdersOperations",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showActiveOrdersOperations(pagination)
        }
    }

    /**
     * Both arguments are stored, so replay restores the page together with its isFirst flag.
     */
    inner class ShowCompletedOrdersCommand internal constructor(
        val orders: OrdersHistory,
        val isFirst: Boolean
    ) :
        ViewCommand<OrdersView>(
            "showCompletedOrders",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showCompletedOrders(orders, isFirst)
        }
    }

    inner class ShowActiveOrdersCommand internal constructor(
        val orders: OrdersHistory,
        val isFirst: Boolean
    ) :
        ViewCommand<OrdersView>(
            "showActiveOrders",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showActiveOrders(orders, isFirst)
        }
    }

    /**
     * This is kept for replay, unlike messages, so a reattached view shows the latest marketplace
     * error again.
     */
    inner class ShowMarketplaceErrorCommand internal constructor(val resId: Int) :
        ViewCommand<OrdersView>(
            "showMarketplaceError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showMarketplaceError(resId)
        }
    }

    inner class ChangeTabStateCommand internal constructor(val isActive: Boolean) :
        ViewCommand<OrdersView>(
            "changeTabState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OrdersView) {
            mvpView.changeTabState(isActive)
        }
    }

    /**
     * AddToEndSingle keeps only the latest isRefresh value under the tag "showLoading".
     */
    inner class ShowLoadingCommand internal constructor(val isRefresh: Boolean) : ViewCommand<OrdersView>(
        "showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showLoading(isRefresh)
        }
    }

    /**
     * The one-shot strategy drops this command after its first delivery, so it is not replayed
     * when the view is recreated.
     */
    inner class ShowOrderDetailsMarketplaceCommand internal constructor(val order: OrderStart) : ViewCommand<OrdersView>(
        "showOrderDetailsMarketplace", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showOrderDetailsMarketplace(order)
        }
    }
}
