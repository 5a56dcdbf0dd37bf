/*
 * Buffers commands for NewAddCardView with Moxy so that calls made while no view is attached are
 * replayed later. Each override wraps its arguments in a ViewCommand and hands it to
 * viewCommands.beforeApply. It then returns early when no view is attached, or calls the method on
 * each attached view and finishes with afterApply. The strategy named in each command's
 * constructor decides what the queue keeps: OneExecution commands run once and are dropped, while
 * AddToEndSingle keeps only the latest command of its kind.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.cloudpayments.sdk.card.CardType

/**
 * Implements NewAddCardView itself, so callers use it in place of a real view and it fans each
 * call out to the attached views.
 */
open class `NewAddCardView$$State` : MvpViewState<NewAddCardView>(), NewAddCardView {
    override fun showGenericErrorMessage() {
        val showGenericErrorMessageCommand = ShowGenericErrorMessageCommand()
        viewCommands.beforeApply(showGenericErrorMessageCommand)

        // Returning before afterApply leaves the command queued, so the error shows once the next
        // view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showGenericErrorMessage()
        }

        // For a OneExecution command this removes it from the queue, so a view attached later does
        // not see it again.
        viewCommands.afterApply(showGenericErrorMessageCommand)
    }

    override fun close() {
        val closeCommand = CloseCommand()
        viewCommands.beforeApply(closeCommand)

        if (hasNotView()) return
        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(closeCommand)
    }

    override fun openStatus(
        orderStartResponse: OrderStart,
        unavailableProducts: List<UnavailableProduct>?
    ) {
        val openStatusCommand = OpenStatusCommand(orderStartResponse, unavailableProducts)
        viewCommands.beforeApply(openStatusCommand)

        // Without a view, the openStatus command with its OrderStart and nullable product list
        // waits in the queue and is passed on as is.
        if (hasNotView()) return
        for (view in views) {
            view.openStatus(orderStartResponse, unavailableProducts)
        }

        viewCommands.afterApply(openStatusCommand)
    }

    override fun showInvalidIntervalError() {
        val showInvalidIntervalErrorCommand = ShowInvalidIntervalErrorCommand()
        viewCommands.beforeApply(showInvalidIntervalErrorCommand)

        if (hasNotView()) return
        for (view in views) {
            view.showInvalidIntervalError()
        }

        viewCommands.afterApply(showInvalidIntervalErrorCommand)
    }

    override fun toggleLoading(enable: Boolean) {
        // Loading flags are OneExecution too, so once the command has run, a view attached later
        // does not get a replay of the current flag.
        val toggleLoadingCommand = ToggleLoadingCommand(enable)
        viewCommands.beforeApply(toggleLoadingCommand)

        if (hasNotView()) return
        for (view in views) {
            view.toggleLoading(enable)
        }

        viewCommands.afterApply(toggleLoadingCommand)
    }

    override fun onCardTypeUpdated(cardType: CardType) {
        val onCardTypeUpdatedCommand = OnCardTypeUpdatedCommand(cardType)
        // AddToEndSingle drops any earlier OnCardTypeUpdatedCommand here, so the queue holds only
        // the latest card type.
        viewCommands.beforeApply(onCardTypeUpdatedCommand)

        if (hasNotView()) return
        for (view in views) {
            view.onCardTypeUpdated(cardType)
        }

        // afterApply does not remove it, so a reattached view receives the current card type
        // again.
        viewCommands.afterApply(onCardTypeUpdatedCommand)
    }

    override fun showMessage(resId: Int) {
        val showMessageCommand = ShowMessageCommand(resId)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) return
        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(message: String) {
        // The String overload uses ShowMessage1Command so it stays distinct from the resource-id
        // command; both share the "showMessage" tag.
        val showMessageCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * apply replays the stored call on the given view; the tag and strategy class passed to
     * ViewCommand drive queue handling.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<NewAddCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddCardView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<NewAddCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddCardView) {
            mvpView.showMessage(resId)
        }
    }

    inner class OnCardTypeUpdatedCommand(val cardType: CardType) : ViewCommand<NewAddCardView>("onCardTypeUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewAddCardView) {
            mvpView.onCardTypeUpdated(cardType)
        }
    }

    inner class ToggleLoadingCommand(val enable: Boolean) : ViewCommand<NewAddCardView>("toggleLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddCardView) {
            mvpView.toggleLoading(enable)
        }
    }

    inner class ShowInvalidIntervalErrorCommand : ViewCommand<NewAddCardView>("showInvalidIntervalError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddCardView) {
            mvpView.showInvalidIntervalError()
        }
    }

    inner class OpenStatusCommand(
        val orderStartResponse: OrderStart,
        val unavailableProducts: List<UnavailableProduct>?
    ) :
        ViewCommand<NewAddCardView>("openStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddCardView) {
            mvpView.openStatus(orderStartResponse, unavailableProducts)
        }
    }

    inner class CloseCommand : ViewCommand<NewAddCardView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddCardView) {
            mvpView.close()
        }
    }

    inner class ShowGenericErrorMessageCommand :
        ViewCommand<NewAddCardView>("showGenericErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddCardView) {
            mvpView.showGenericErrorMessage()
        }
    }
}
