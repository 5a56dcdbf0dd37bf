/*
 * Stands between the basket presenter and the attached basket screens, recording each BasketView
 * call as a command object so that a screen attaching later still receives what it missed. Each
 * override builds its command and hands it to viewCommands.beforeApply so the command's strategy
 * can queue it. If no view is attached it returns early; otherwise it calls the same method on
 * every view in views and then calls afterApply. The nested command classes carry the call
 * arguments and a strategy: AddToEndSingleStrategy keeps the latest command of that class for
 * replay, while OneExecutionStateStrategy delivers a command once and then drops it.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessage
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsViewState
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenters call this object in place of a screen. It inherits the command queue viewCommands and
 * the set of attached views from MvpViewState, and replays the queue to each view as it attaches.
 */
open class `BasketView$$State` : MvpViewState<BasketView>(), BasketView {

    /**
     * The other overrides follow the same steps. This command runs once, so a dialog requested
     * while the screen is detached appears when it attaches and does not appear again after a
     * later reattach.
     */
    override fun showUnavailableProductsDialog(viewState: UnavailableProductsViewState) {
        val command = ShowUnavailableProductsDialogCommand(viewState)
        // beforeApply lets the command's strategy decide what the queue keeps. For this
        // one-execution command, the queue holds it until a view has received it.
        viewCommands.beforeApply(command)

        // With no screen attached, the call stops here and the command stays queued. It is
        // delivered when a view attaches rather than being lost.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the same call with the same arguments, so two attached
        // screens would both show the dialog.
        views.forEach {
            it.showUnavailableProductsDialog(viewState)
        }

        // afterApply runs only after delivery. For a one-execution command it removes the command
        // from the queue, so it is not replayed on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * A login prompt raised while detached appears when the screen attaches and is then dropped,
     * so it does not reappear after a configuration change.
     */
    override fun showNeedLogin() {
        val command = ShowNeedLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNeedLogin()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The order draft stays inside the queued command until a view receives it, then leaves the
     * queue with the command.
     */
    override fun openPayment(orderDraft: OrderDraft) {
        val command = OpenPaymentCommand(orderDraft)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openPayment(orderDraft)
        }

        viewCommands.afterApply(command)
    }

    /**
     * count and basket travel in one command, so the view always gets them together in a single
     * call.
     */
    override fun initEventClearCart(count: Int, basket: BasketResponse) {
        val command = InitEventClearCartCommand(count, basket)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.initEventClearCart(count, basket)
        }

        viewCommands.afterApply(command)
    }

    /**
     * position and quantity are forwarded unchanged. Any meaning they carry is decided by the
     * view.
     */
    override fun openProductDetailsScreen(product: ProductModel, position: Int, quantity: Int) {
        val command = OpenProductDetailsScreenCommand(product, position, quantity)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openProductDetailsScreen(product, position, quantity)
        }

        viewCommands.afterApply(command)
    }

    /**
     * enableSpinner and disableSpinner use separate one-execution commands, so neither replaces
     * the other in the queue. If both are issued while detached, both are delivered in the order
     * issued when a view attaches.
     */
    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.enableSpinner()
        }

        viewCommands.afterApply(command)
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.disableSpinner()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A one-time navigation step. Once an attached view has handled it, a reattaching screen does
     * not open the warning again.
     */
    override fun openWarningToChangeDelivery() {
        val command = OpenWarningToChangeDeliveryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openWarningToChangeDelivery()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also one-time: the legal entity picker opens at most once per call, even if the screen
     * detaches and reattaches afterwards.
     */
    override fun openSelectLegalEntityScreen() {
        val command = OpenSelectLegalEntityScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openSelectLegalEntityScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy, so a newer message replaces any queued one. For example,
     * messages A then B sent while detached leave only B, which the screen shows on attach.
     */
    override fun changeBasketMessage(message: BasketMessage) {
        val command = ChangeBasketMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.changeBasketMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each list-update method from here to onPromo1Rub has its own command class under
     * AddToEndSingleStrategy. The queue therefore keeps one latest list per section, and sections
     * never overwrite each other. An empty list is stored and replayed like any other.
     */
    override fun onShippingModelUpdated(data: List<OrderDraftModel.ShippingModel>) {
        val command = OnShippingModelUpdatedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onShippingModelUpdated(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A fresh warning list replaces the queued warning list but leaves the shipping and product
     * lists in place.
     */
    override fun onWarningInfoReceived(data: List<OrderDraftModel.WarningModel>) {
        val command = OnWarningInfoReceivedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onWarningInfoReceived(data)
        }

        viewCommands.afterApply(command)
    }

    override fun onProductsModelUpdated(data: List<OrderDraftModel.ProductsModel>) {
        val command = OnProductsModelUpdatedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onProductsModelUpdated(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The empty-basket state uses a different command class from the products list, so queuing it
     * does not remove a queued products list. Both are replayed, ordered by when each was last
     * issued.
     */
    override fun onBasketIsEmpty(data: List<OrderDraftModel.BasketIsEmptyModel>) {
        val command = OnBasketIsEmptyCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onBasketIsEmpty(data)
        }

        viewCommands.afterApply(command)
    }

    override fun onAvailableModelUpdated(data: List<OrderDraftModel.AvailableModel>) {
        val command = OnAvailableModelUpdatedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onAvailableModelUpdated(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replacing an entry moves it to the end of the queue, so on reattach the most recently
     * updated section is applied last.
     */
    override fun onUnavailableProductModelUpdated(data: List<OrderDraftModel.UnavailableProductModel>) {
        val command = OnUnavailableProductModelUpdatedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onUnavailableProductModelUpdated(data)
        }

        viewCommands.afterApply(command)
    }

    override fun onReplacementModelUpdated(data: List<OrderDraftModel.ReplacementModel>) {
        val command = OnReplacementModelUpdatedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onReplacementModelUpdated(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Recommendations and their loader state are separate commands, so the queue can hold both at
     * once and a reattaching view receives both.
     */
    override fun onRecommendationsModelReceived(data: List<OrderDraftModel.RecommendationsModel>) {
        val command = OnRecommendationsModelReceivedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onRecommendationsModelReceived(data)
        }

        viewCommands.afterApply(command)
    }

    override fun onLegalEntityModelUpdated(data: List<OrderDraftModel.LegalEntityModel>) {
        val command = OnLegalEntityModelUpdatedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onLegalEntityModelUpdated(data)
        }

        viewCommands.afterApply(command)
    }

    override fun onOrderLegalEntityUpdated(data: List<OrderDraftModel.OrderLegalEntity>) {
        val command = OnOrderLegalEntityUpdatedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onOrderLegalEntityUpdated(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Loader lists are kept like content lists: the latest one per type is replayed to a screen
     * that reattaches.
     */
    override fun onProductLoader(data: List<OrderDraftModel.ProductLoader>) {
        val command = OnProductLoaderCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onProductLoader(data)
        }

        viewCommands.afterApply(command)
    }

    override fun onRecommendationsLoader(data: List<OrderDraftModel.RecommendationsLoader>) {
        val command = OnRecommendationsLoaderCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onRecommendationsLoader(data)
        }

        viewCommands.afterApply(command)
    }

    override fun onInformationText(data: List<OrderDraftModel.InformationText>) {
        val command = OnInformationTextCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onInformationText(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The last section-list method; it behaves like onShippingModelUpdated.
     */
    override fun onPromo1Rub(data: List<OrderDraftModel.Promo1Rub>) {
        val command = OnPromo1RubCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onPromo1Rub(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent price stays queued. For example, setTotalPrice(10.0) then
     * setTotalPrice(12.5) while detached leave a single command, and the attaching screen gets
     * 12.5.
     */
    override fun setTotalPrice(price: Double) {
        val command = SetTotalPriceCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setTotalPrice(price)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments but is still replaced rather than stacked, so repeated calls leave one
     * queued command.
     */
    override fun setIsCompanyAddressRegistrationNull() {
        val command = SetIsCompanyAddressRegistrationNullCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setIsCompanyAddressRegistrationNull()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike setTotalPrice, this one-execution command is not kept after delivery, so a screen
     * attached later does not receive it again. A null totalDiscount is forwarded as is.
     */
    override fun initTotalContainer(isPromoDateVisible: Boolean,
                                    isDiscountZero: Boolean,
                                    totalDiscount: Double?) {
        val command =
            InitTotalContainerCommand(isPromoDateVisible, isDiscountZero, totalDiscount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.initTotalContainer(isPromoDateVisible, isDiscountZero, totalDiscount)
        }

        viewCommands.afterApply(command)
    }

    override fun setRightToolbarIcon(show: Boolean) {
        val command = SetRightToolbarIconCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setRightToolbarIcon(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The checkout button state is replayed on every reattach. Only the last state passed is kept.
     */
    override fun setupButtonCheckout(state: ButtonCheckoutState) {
        val command = SetupButtonCheckoutCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupButtonCheckout(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Restart is a one-time action. It leaves the queue once a view has handled it, so reattaching
     * does not restart the basket again.
     */
    override fun restartBasket() {
        val command = RestartBasketCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.restartBasket()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both flags share one command, so the latest pair replaces the previous pair as a whole
     * rather than flag by flag.
     */
    override fun setTextDeliveryType(showTextDeliveryTime: Boolean, isNeedAuth: Boolean) {
        val command = SetTextDeliveryTypeCommand(showTextDeliveryTime, isNeedAuth)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setTextDeliveryType(showTextDeliveryTime, isNeedAuth)
        }

        viewCommands.afterApply(command)
    }

    /**
     * An empty Optional is forwarded just like a filled one. Because the command runs once, the
     * progress bar state is not restored after a reattach.
     */
    override fun showProgressBar(progressInfo: Optional<ProgressBar>) {
        val command = ShowProgressBarCommand(progressInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgressBar(progressInfo)
        }

        viewCommands.afterApply(command)
    }

    override fun showDisclaimer(disclaimer: String) {
        val command = ShowDisclaimerCommand(disclaimer)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showDisclaimer(disclaimer)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload and the String one share the tag showMessage but use two command classes,
     * ShowMessageCommand and ShowMessage1Command.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores its call's arguments and, in apply, repeats that call on one view.
     * The tag string names the method, and the strategy class decides how the queue treats the
     * command.
     */
    class ShowMessage1Command(val message: String) : ViewCommand<BasketView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Carries the resource-id form of showMessage. It is kept apart from ShowMessage1Command by
     * being a separate class.
     */
    class ShowMessageCommand(val resId: Int) : ViewCommand<BasketView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.showMessage(resId)
        }
    }

    class ShowDisclaimerCommand(val disclaimer: String) : ViewCommand<BasketView>("showDisclaimer", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.showDisclaimer(disclaimer)
        }
    }

    /**
     * Holds the Optional exactly as the presenter passed it; apply does not unwrap it.
     */
    class ShowProgressBarCommand(val progressInfo: Optional<ProgressBar>) : ViewCommand<BasketView>("showProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.showProgressBar(progressInfo)
        }
    }

    /**
     * Of the command classes, these next six with AddToEndSingleStrategy hold presentation state
     * rather than one-time events.
     */
    class SetTextDeliveryTypeCommand(val showTextDeliveryTime: Boolean, val isNeedAuth: Boolean) : ViewCommand<BasketView>("setTextDeliveryType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.setTextDeliveryType(showTextDeliveryTime, isNeedAuth)
        }
    }

    class RestartBasketCommand : ViewCommand<BasketView>("restartBasket", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.restartBasket()
        }
    }

    class SetupButtonCheckoutCommand(val state: ButtonCheckoutState) : ViewCommand<BasketView>("setupButtonCheckout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.setupButtonCheckout(state)
        }
    }

    class SetRightToolbarIconCommand(val show: Boolean) : ViewCommand<BasketView>("setRightToolbarIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.setRightToolbarIcon(show)
        }
    }

    class InitTotalContainerCommand(val isPromoDateVisible: Boolean, val isDiscountZero: Boolean, val totalDiscount: Double?) : ViewCommand<BasketView>("initTotalContainer", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.initTotalContainer(isPromoDateVisible, isDiscountZero, totalDiscount)
        }
    }

    class SetIsCompanyAddressRegistrationNullCommand : ViewCommand<BasketView>("setIsCompanyAddressRegistrationNull", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.setIsCompanyAddressRegistrationNull()
        }
    }

    /**
     * Replaces any earlier SetTotalPriceCommand in the queue; the stored price is what a
     * reattaching view receives.
     */
    class SetTotalPriceCommand(val price: Double) : ViewCommand<BasketView>("setTotalPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.setTotalPrice(price)
        }
    }

    /**
     * This class and the section-list classes below hold the caller's list and use
     * AddToEndSingleStrategy, matching the unannotated interface methods.
     */
    class OnPromo1RubCommand(val data: List<OrderDraftModel.Promo1Rub>) : ViewCommand<BasketView>("onPromo1Rub", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onPromo1Rub(data)
        }
    }

    class OnInformationTextCommand(val data: List<OrderDraftModel.InformationText>) : ViewCommand<BasketView>("onInformationText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onInformationText(data)
        }
    }

    class OnRecommendationsLoaderCommand(val data: List<OrderDraftModel.RecommendationsLoader>) : ViewCommand<BasketView>("onRecommendationsLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onRecommendationsLoader(data)
        }
    }

    class OnProductLoaderCommand(val data: List<OrderDraftModel.ProductLoader>) : ViewCommand<BasketView>("onProductLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onProductLoader(data)
        }
    }

    class OnOrderLegalEntityUpdatedCommand(val data: List<OrderDraftModel.OrderLegalEntity>) : ViewCommand<BasketView>("onOrderLegalEntityUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onOrderLegalEntityUpdated(data)
        }
    }

    class OnLegalEntityModelUpdatedCommand(val data: List<OrderDraftModel.LegalEntityModel>) : ViewCommand<BasketView>("onLegalEntityModelUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onLegalEntityModelUpdated(data)
        }
    }

    class OnRecommendationsModelReceivedCommand(val data: List<OrderDraftModel.RecommendationsModel>) : ViewCommand<BasketView>("onRecommendationsModelReceived", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onRecommendationsModelReceived(data)
        }
    }

    class OnReplacementModelUpdatedCommand(val data: List<OrderDraftModel.ReplacementModel>) : ViewCommand<BasketView>("onReplacementModelUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onReplacementModelUpdated(data)
        }
    }

    class OnUnavailableProductModelUpdatedCommand(val data: List<OrderDraftModel.UnavailableProductModel>) : ViewCommand<BasketView>("onUnavailableProductModelUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onUnavailableProductModelUpdated(data)
        }
    }

    class OnAvailableModelUpdatedCommand(val data: List<OrderDraftModel.AvailableModel>) : ViewCommand<BasketView>("onAvailableModelUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onAvailableModelUpdated(data)
        }
    }

    /**
     * Kept as a class distinct from OnProductsModelUpdatedCommand, so the single-per-class rule
     * never lets one remove the other.
     */
    class OnBasketIsEmptyCommand(val data: List<OrderDraftModel.BasketIsEmptyModel>) : ViewCommand<BasketView>("onBasketIsEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onBasketIsEmpty(data)
        }
    }

    class OnProductsModelUpdatedCommand(val data: List<OrderDraftModel.ProductsModel>) : ViewCommand<BasketView>("onProductsModelUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onProductsModelUpdated(data)
        }
    }

    class OnWarningInfoReceivedCommand(val data: List<OrderDraftModel.WarningModel>) : ViewCommand<BasketView>("onWarningInfoReceived", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onWarningInfoReceived(data)
        }
    }

    class OnShippingModelUpdatedCommand(val data: List<OrderDraftModel.ShippingModel>) : ViewCommand<BasketView>("onShippingModelUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.onShippingModelUpdated(data)
        }
    }

    /**
     * Annotated explicitly in the interface, yet it ends up with the same strategy as the
     * unannotated list methods.
     */
    class ChangeBasketMessageCommand(val message: BasketMessage) : ViewCommand<BasketView>("changeBasketMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.changeBasketMessage(message)
        }
    }

    /**
     * This class and the following commands down to ShowUnavailableProductsDialogCommand are
     * one-execution: screen transitions, spinner toggles and dialogs delivered once.
     */
    class OpenSelectLegalEntityScreenCommand : ViewCommand<BasketView>("openSelectLegalEntityScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.openSelectLegalEntityScreen()
        }
    }

    class OpenWarningToChangeDeliveryCommand : ViewCommand<BasketView>("openWarningToChangeDelivery", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.openWarningToChangeDelivery()
        }
    }

    /**
     * An argument-free one-shot. Two queued disable calls stay as two separate commands.
     */
    class DisableSpinnerCommand : ViewCommand<BasketView>("disableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.disableSpinner()
        }
    }

    class EnableSpinnerCommand : ViewCommand<BasketView>("enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.enableSpinner()
        }
    }

    /**
     * Keeps the product together with its position and quantity so apply can repeat the
     * three-argument call exactly.
     */
    class OpenProductDetailsScreenCommand(val product: ProductModel, val position: Int, val quantity: Int) : ViewCommand<BasketView>("openProductDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.openProductDetailsScreen(product, position, quantity)
        }
    }

    class InitEventClearCartCommand(val count: Int, val basket: BasketResponse) : ViewCommand<BasketView>("initEventClearCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.initEventClearCart(count, basket)
        }
    }

    /**
     * Holds the order draft until apply passes it to the view, after which the command leaves the
     * queue.
     */
    class OpenPaymentCommand(val orderDraft: OrderDraft) : ViewCommand<BasketView>("openPayment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.openPayment(orderDraft)
        }
    }

    class ShowNeedLoginCommand : ViewCommand<BasketView>("showNeedLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.showNeedLogin()
        }
    }

    /**
     * The last command class. Its view state argument is passed to apply unchanged.
     */
    class ShowUnavailableProductsDialogCommand(val viewState: UnavailableProductsViewState) : ViewCommand<BasketView>("showUnavailableProductsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BasketView) {
            mvpView.showUnavailableProductsDialog(viewState)
        }
    }
}
