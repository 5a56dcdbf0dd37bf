/*
 * Records each call a presenter makes on PaymentView as a Moxy ViewCommand and forwards it to the
 * views attached at that moment, so a view that attaches later can be brought up to date from the
 * queue. Every override follows one sequence: build the command, pass it to
 * viewCommands.beforeApply so the command's strategy updates the queue, return early if no view is
 * attached, otherwise call the same method on each attached view, then call afterApply. Each inner
 * command class stores the call's arguments and replays them on one view in apply. For every
 * method PaymentView declares, the strategy class given to the command matches that method's
 * annotation.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.AssembleCheckoutInfo
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.basket.presentation.MarketplacePaymentMethodDetails
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState, which supplies the command queue (viewCommands) and the set of attached
 * views (views, tested through hasNotView), and implements PaymentView so a presenter can call it
 * as if it were the screen. Adding a method to PaymentView means adding both an override and a
 * command class here, with the same strategy as the annotation.
 */
class `PaymentView$$State` : MvpViewState<PaymentView>(), PaymentView {

    /**
     * Traced for one call. With no view attached, beforeApply appends the command under
     * OneExecutionStateStrategy and hasNotView() returns before afterApply, so the command stays
     * queued and is delivered when a view attaches. With a view attached, the view is called
     * directly and afterApply then takes the command out of the queue, so it is not delivered
     * again on a later attach.
     */
    override fun openAddCard(orderDraft: OrderDraft) {
        val command = OpenAddCardCommand(orderDraft)
        // This must come before the hasNotView() check. If it ran after the early return, calls
        // made while no view is attached would never reach the queue and would be lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Every view in views receives the call, and afterApply runs once after all of them, so
        // with two views attached the command is still handled by the queue only once.
        views.forEach {
            it.openAddCard(orderDraft = orderDraft)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the draft so the call can be replayed later. The first ViewCommand argument is the
     * command's tag, and the strategy class decides whether the command stays in the queue after
     * it runs.
     */
    inner class OpenAddCardCommand(val orderDraft: OrderDraft) :
        ViewCommand<PaymentView>("openAddCard", OneExecutionStateStrategy::class.java) {

        /**
         * Moxy calls this when it replays the queue to a view that has just attached; the override
         * above calls the views directly instead of going through here.
         */
        override fun apply(view: PaymentView) {
            view.openAddCard(orderDraft)
        }
    }

    override fun openPromocode(orderDraft: OrderDraft) {
        val command = OpenPromocodeCommand(orderDraft)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openPromocode(orderDraft = orderDraft)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenPromocodeCommand(val orderDraft: OrderDraft) :
        ViewCommand<PaymentView>("openPromocode", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.openPromocode(orderDraft = orderDraft)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so a value sent while a view is attached is not kept for
     * later attaches, and a value sent while detached is delivered once on the next attach.
     */
    override fun toggleLoading(isVisible: Boolean) {
        val command = ToggleLoadingCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.toggleLoading(isVisible = isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ToggleLoadingCommand(val isVisible: Boolean) :
        ViewCommand<PaymentView>("toggleLoading", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.toggleLoading(isVisible = isVisible)
        }
    }

    /**
     * Each call creates its own command, and this strategy removes nothing when it appends. So two
     * errors sent while detached are both queued and both delivered, in order, on attach.
     */
    override fun showError(msg: String) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(msg = msg)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val msg: String) :
        ViewCommand<PaymentView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showError(msg = msg)
        }
    }

    override fun showInvalidIntervalError() {
        val command = ShowInvalidIntervalErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showInvalidIntervalError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowInvalidIntervalErrorCommand :
        ViewCommand<PaymentView>("showInvalidIntervalError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showInvalidIntervalError()
        }
    }

    /**
     * AddToEndSingleStrategy removes any queued command of the same class before it appends this
     * one, so the queue holds at most one products price: the latest.
     */
    override fun updateProductsPrice(productsPrice: String) {
        val command = UpdateProductsPriceCommand(productsPrice)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateProductsPrice(productsPrice)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateProductsPriceCommand(val productsPrice: String) :
        ViewCommand<PaymentView>("updateProductsPrice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.updateProductsPrice(productsPrice)
        }
    }

    /**
     * Example: updateTotalPrice("100") then updateTotalPrice("120"). The second beforeApply
     * removes the first UpdateTotalPriceCommand and appends the new one, so a view attaching
     * afterwards receives only "120". Because this strategy does not remove the command after it
     * runs, a view that detaches and reattaches receives "120" again.
     */
    override fun updateTotalPrice(totalPrice: String) {
        val command = UpdateTotalPriceCommand(totalPrice)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateTotalPrice(totalPrice)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateTotalPriceCommand(val totalPrice: String) :
        ViewCommand<PaymentView>("updateTotalPrice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.updateTotalPrice(totalPrice)
        }
    }

    /**
     * A null price goes into a command like any other value and, under this strategy, replaces an
     * earlier non-null price in the queue, so the view must handle null on replay as well.
     */
    override fun showProductsPriceToPayInShopCenter(price: String?) {
        val command = ShowProductsPriceToPayInShopCenterCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProductsPriceToPayInShopCenter(price)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProductsPriceToPayInShopCenterCommand(val price: String?) :
        ViewCommand<PaymentView>(
            "showProductsPriceToPayInShopCenter",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.showProductsPriceToPayInShopCenter(price)
        }
    }

    /**
     * The dialog command is one-shot, so a reattaching view does not open the same cash dialog a
     * second time after it has already been shown.
     */
    override fun openDialogCashAtm(description: String) {
        val command = OpenDialogCashAtmCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openDialogCashAtm(description)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenDialogCashAtmCommand(val description: String) :
        ViewCommand<PaymentView>("openDialogCashAtm", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.openDialogCashAtm(description)
        }
    }

    /**
     * Both arguments travel in one command, so the replayed payment list always comes with the
     * isOnlinePayment flag it was sent with; a later call replaces both together.
     */
    override fun newUpdatePaymentMethodsData(
        paymentItems: List<MarketplacePaymentMethodDetails>,
        isOnlinePayment: Boolean
    ) {
        val command = NewUpdatePaymentMethodsDataCommand(paymentItems, isOnlinePayment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.newUpdatePaymentMethodsData(
                paymentItems = paymentItems,
                isOnlinePayment = isOnlinePayment
            )
        }
        viewCommands.afterApply(command)
    }

    inner class NewUpdatePaymentMethodsDataCommand(
        val paymentItems: List<MarketplacePaymentMethodDetails>,
        val isOnlinePayment: Boolean
    ) :
        ViewCommand<PaymentView>(
            "newUpdatePaymentMethodsData",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.newUpdatePaymentMethodsData(paymentItems, isOnlinePayment)
        }
    }

    /**
     * The startOrder flag and the draft are stored together in one command, and only the latest
     * pair stays queued for a view that attaches later.
     */
    override fun updateCreateOrderButton(startOrder: Boolean, orderDraft: OrderDraft) {
        val command = UpdateCreateOrderButtonCommand(startOrder, orderDraft)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateCreateOrderButton(
                startOrder = startOrder,
                orderDraft = orderDraft
            )
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateCreateOrderButtonCommand(
        val startOrder: Boolean,
        val orderDraft: OrderDraft
    ) :
        ViewCommand<PaymentView>(
            "updateCreateOrderButton",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.updateCreateOrderButton(
                startOrder = startOrder,
                orderDraft = orderDraft
            )
        }
    }

    /**
     * A null viewState is queued and replayed like any other value, and it replaces an earlier
     * non-null one, so the last call decides what a reattached view shows.
     */
    override fun updateDiscounts(viewState: DiscountViewState?) {
        val command = UpdateDiscountsCommand(viewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateDiscounts(viewState)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateDiscountsCommand(val viewState: DiscountViewState?) :
        ViewCommand<PaymentView>("updateDiscounts", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.updateDiscounts(viewState = viewState)
        }
    }

    /**
     * This command is kept and replayed on each attach. The popup below is one-shot and uses a
     * different command class, so neither removes the other from the queue.
     */
    override fun showMastercardCashback(actionTitle: String) {
        val command = ShowMastercardCashbackCommand(actionTitle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMastercardCashback(actionTitle = actionTitle)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMastercardCashbackCommand(val actionTitle: String) :
        ViewCommand<PaymentView>(
            "showMastercardCashback",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.showMastercardCashback(actionTitle = actionTitle)
        }
    }

    override fun showMastercardCashbackPopup(actionText: String) {
        val command = ShowMastercardCashbackPopupCommand(actionText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMastercardCashbackPopup(actionText = actionText)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMastercardCashbackPopupCommand(val actionText: String) :
        ViewCommand<PaymentView>("showMastercardCashbackPopup", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showMastercardCashbackPopup(actionText = actionText)
        }
    }

    /**
     * orderStartResponse is passed by name and unavailableProducts by position. Kotlin accepts
     * this mix here because the named argument sits in its own position.
     */
    override fun openOrderStatus(
        orderStartResponse: OrderStart,
        unavailableProducts: List<UnavailableProduct>
    ) {
        val command = OpenOrderStatusCommand(orderStartResponse, unavailableProducts)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openOrderStatus(orderStartResponse = orderStartResponse, unavailableProducts)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenOrderStatusCommand(val orderStartResponse: OrderStart, val unavailableProducts: List<UnavailableProduct>) :
        ViewCommand<PaymentView>("openOrderStatus", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.openOrderStatus(orderStartResponse = orderStartResponse, unavailableProducts)
        }
    }

    override fun showMastercardError() {
        val command = ShowMastercardErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMastercardError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMastercardErrorCommand :
        ViewCommand<PaymentView>("showMastercardError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showMastercardError()
        }
    }

    /**
     * Only the latest draft stays queued, so a view that attaches later builds its address
     * container from the most recent draft, not from every earlier one.
     */
    override fun initAddressContainer(orderDraft: OrderDraft) {
        val command = InitAddressContainerCommand(orderDraft)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.initAddressContainer(orderDraft = orderDraft)
        }
        viewCommands.afterApply(command)
    }

    inner class InitAddressContainerCommand(val orderDraft: OrderDraft) :
        ViewCommand<PaymentView>("initAddressContainer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.initAddressContainer(orderDraft = orderDraft)
        }
    }

    /**
     * The latest visibility flag is replayed on every attach, so toggling true then false leaves
     * only false in the queue.
     */
    override fun changeVisibilityLegalEntity(isVisible: Boolean) {
        val command = ChangeVisibilityLegalEntityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.changeVisibilityLegalEntity(isVisible = isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityLegalEntityCommand(val isVisible: Boolean) :
        ViewCommand<PaymentView>(
            "changeVisibilityLegalEntity",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.changeVisibilityLegalEntity(isVisible = isVisible)
        }
    }

    /**
     * The customer object is held by the command until it is replaced by a later showCustomer
     * call.
     */
    override fun showCustomer(customer: CustomerResponse) {
        val command = ShowCustomerCommand(customer)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCustomer(customer)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCustomerCommand(val customer: CustomerResponse) :
        ViewCommand<PaymentView>("showCustomer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showCustomer(customer)
        }
    }

    /**
     * The command carries no arguments and is one-shot, so the screen opens at most once for each
     * call.
     */
    override fun openDefaultLegalEntityScreen() {
        val command = OpenDefaultLegalEntityScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openDefaultLegalEntityScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenDefaultLegalEntityScreenCommand :
        ViewCommand<PaymentView>(
            "openDefaultLegalEntityScreen",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.openDefaultLegalEntityScreen()
        }
    }

    /**
     * Same replay rule as initAddressContainer: only the most recent order is kept for views that
     * attach later.
     */
    override fun initIntervalContainer(order: OrderDraft) {
        val command = InitIntervalContainerCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.initIntervalContainer(order = order)
        }
        viewCommands.afterApply(command)
    }

    inner class InitIntervalContainerCommand(val order: OrderDraft) :
        ViewCommand<PaymentView>("initIntervalContainer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.initIntervalContainer(order = order)
        }
    }

    /**
     * A null address is forwarded unchanged to the view, both in the direct call and when the
     * queued command is replayed.
     */
    override fun openEditAddressDetails(address: MarketplaceAddress?) {
        val command = OpenEditAddressDetailsCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openEditAddressDetails(address = address)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenEditAddressDetailsCommand(val address: MarketplaceAddress?) :
        ViewCommand<PaymentView>("openEditAddressDetails", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.openEditAddressDetails(address = address)
        }
    }

    /**
     * orderDraft may be null and is passed through as given; this command does not check it.
     */
    override fun openEditContactDetails(orderDraft: OrderDraft?) {
        val command = OpenEditContactDetailsCommand(orderDraft)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openEditContactDetails(orderDraft = orderDraft)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenEditContactDetailsCommand(val orderDraft: OrderDraft?) :
        ViewCommand<PaymentView>("openEditContactDetails", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.openEditContactDetails(orderDraft = orderDraft)
        }
    }

    override fun openEditCommentDetails(address: MarketplaceAddress?) {
        val command = OpenEditCommentDetailsCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openEditCommentDetails(address = address)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenEditCommentDetailsCommand(val address: MarketplaceAddress?) :
        ViewCommand<PaymentView>(
            "openEditCommentDetails",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.openEditCommentDetails(address = address)
        }
    }

    /**
     * Hide and show use different command classes, so this strategy never lets one remove the
     * other. Show then hide leaves [show, hide] in the queue, and a reattaching view ends up
     * hidden. A further show removes the old show and appends, giving [hide, show], and the view
     * ends up shown.
     */
    override fun hideAssemblyCheckoutContainer() {
        val command = HideAssemblyCheckoutContainerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideAssemblyCheckoutContainer()
        }
        viewCommands.afterApply(command)
    }

    inner class HideAssemblyCheckoutContainerCommand :
        ViewCommand<PaymentView>(
            "hideAssemblyCheckoutContainer",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.hideAssemblyCheckoutContainer()
        }
    }

    /**
     * isPickup and info are stored and replayed as one unit, and the last show call replaces any
     * earlier show command.
     */
    override fun showAssemblyCheckoutContainer(
        isPickup: Boolean,
        info: AssembleCheckoutInfo
    ) {
        val command = ShowAssemblyCheckoutContainerCommand(isPickup, info)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAssemblyCheckoutContainer(
                isPickup = isPickup,
                info = info
            )
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAssemblyCheckoutContainerCommand(
        val isPickup: Boolean,
        val info: AssembleCheckoutInfo
    ) :
        ViewCommand<PaymentView>(
            "showAssemblyCheckoutContainer",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: PaymentView) {
            view.showAssemblyCheckoutContainer(
                isPickup = isPickup,
                info = info
            )
        }
    }

    /**
     * Only the latest count is kept; a count of zero is queued like any other value.
     */
    override fun updateProductsCount(count: Int) {
        val command = UpdateProductsCountCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateProductsCount(count)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateProductsCountCommand(val count: Int) :
        ViewCommand<PaymentView>("updateProductsCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.updateProductsCount(count)
        }
    }

    /**
     * The weight is stored as a Double and replayed exactly as it was sent, with no rounding here.
     */
    override fun updateProductsWeight(weight: Double) {
        val command = UpdateProductsWeightCommand(weight)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateProductsWeight(weight)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateProductsWeightCommand(val weight: Double) :
        ViewCommand<PaymentView>("updateProductsWeight", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.updateProductsWeight(weight)
        }
    }

    /**
     * Being one-shot, the spinner is enabled once per call and is not enabled again when a view
     * reattaches.
     */
    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.enableSpinner()
        }
        viewCommands.afterApply(command)
    }

    inner class EnableSpinnerCommand :
        ViewCommand<PaymentView>("enableSpinner", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.enableSpinner()
        }
    }

    /**
     * The two showMessage overloads need two command classes because inner class names must
     * differ. Both pass the tag "showMessage", but OneExecutionStateStrategy does not look at
     * tags, so the two never affect each other in the queue.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<PaymentView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the text overload of showMessage; apply calls the String version, not the resource-id
     * version.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<PaymentView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showMessage(message)
        }
    }
}
