/*
 * Buffers every MetropolisView call as a Moxy command so that presenter output is never lost while
 * no view is attached. Each override wraps its arguments in a command and hands it to
 * viewCommands.beforeApply, which places it in the queue according to the command's strategy. If
 * no view is attached, the method returns early, leaving the command queued for the next attach.
 * Otherwise it forwards the call to every attached view and then calls afterApply, which lets
 * OneExecution commands leave the queue while AddToEndSingle commands stay for later replay.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view

import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CatalogItems
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState for the queue and the set of attached views, and implements MetropolisView
 * so the presenter can call it as if it were the screen.
 */
class `MetropolisView$$State` : MvpViewState<MetropolisView>(), MetropolisView {

    /**
     * All overrides below follow the same order: build the command, register it, bail out if
     * detached, deliver it to every view, then finish it; this method is the template for the
     * rest.
     */
    override fun showHistoryBalance(metropolisBalanceLines: MetropolisBalanceLines) {
        val command = ShowHistoryBalanceCommand(metropolisBalanceLines)
        // Registration must happen before the view check, because a call made while detached only
        // survives as this queued command.
        viewCommands.beforeApply(command)

        // The early return skips afterApply, so even a OneExecution command stays in the queue and
        // runs once when a view next attaches.
        if (hasNotView()) return

        // More than one view can be attached at a time, and each of them receives the same
        // arguments.
        views.forEach { it.showHistoryBalance(metropolisBalanceLines) }

        // For this AddToEndSingle command afterApply leaves it in place, so a recreated screen
        // gets the balance history again.
        viewCommands.afterApply(command)
    }

    override fun showHaveNotStickers(metropolisBalanceLines: MetropolisBalanceLines) {
        val command = ShowHaveNotStickersCommand(metropolisBalanceLines)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showHaveNotStickers(metropolisBalanceLines)}

        viewCommands.afterApply(command)
    }

    override fun somethingWentWrong(metropolisBalanceLines: MetropolisBalanceLines) {
        val command = SomethingWentWrongCommand(metropolisBalanceLines)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.somethingWentWrong(metropolisBalanceLines) }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle, calling this with list A and then list B removes A from the queue, so a
     * view attaching later sees only B.
     */
    override fun showCatalogMetropolis(catalogItems: List<CatalogItems>) {
        val command = ShowCatalogMetropolisCommand(catalogItems)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showCatalogMetropolis(catalogItems) }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: a prize list sent while detached is shown on the next attach and then dropped,
     * so it does not appear again after the view is recreated.
     */
    override fun showPrizes(prizeItems: List<PrizeItem>) {
        val command = ShowPrizesCommand(prizeItems)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showPrizes(prizeItems)}

        viewCommands.afterApply(command)
    }

    override fun showBarcodePriseObtained(prizeItem: PrizeItem) {
        val command = ShowBarcodePriseObtainedCommand(prizeItem)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showBarcodePriseObtained(prizeItem)}

        viewCommands.afterApply(command)
    }

    /**
     * Only the price in points is passed, and the command stores that Int for replay; for example,
     * a call with 300 while detached gives the next attached view showPromocodePriseObtained(300).
     */
    override fun showPromocodePriseObtained(pointsPrice: Int) {
        val command = ShowPromocodePriseObtainedCommand(pointsPrice)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showPromocodePriseObtained(pointsPrice) }

        viewCommands.afterApply(command)
    }

    override fun showYouHaveNotExchange() {
        val command = ShowYouHaveNotExchangeCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showYouHaveNotExchange()}

        viewCommands.afterApply(command)
    }

    override fun showYouHaveNotExchangeReturnToCatalog() {
        val command = ShowYouHaveNotExchangeReturnToCatalogCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showYouHaveNotExchangeReturnToCatalog() }

        viewCommands.afterApply(command)
    }

    override fun showNoProductsInCatalog() {
        val command = ShowNoProductsInCatalogCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showNoProductsInCatalog() }

        viewCommands.afterApply(command)
    }

    override fun showAdditionInfoForPromoCode() {
        val command = ShowAdditionInfoForPromoCodeCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showAdditionInfoForPromoCode() }

        viewCommands.afterApply(command)
    }

    override fun showAdditionInfoForBarcode() {
        val command = ShowAdditionInfoForBarcodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAdditionInfoForBarcode() }

        viewCommands.afterApply(command)
    }

    override fun showAdditionInfoForNotActive() {
        val command = ShowAdditionInfoForNotActiveCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAdditionInfoForNotActive() }

        viewCommands.afterApply(command)
    }

    override fun closeBottomSheetHistory() {
        val command = CloseBottomSheetHistoryCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.closeBottomSheetHistory() }

        viewCommands.afterApply(command)
    }

    override fun openBottomSheetHistory() {
        val command = OpenBottomSheetHistoryCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.openBottomSheetHistory() }

        viewCommands.afterApply(command)
    }

    /**
     * The spinner calls are separate OneExecution commands, so while detached, an enable followed
     * by a disable are both queued and replayed in that order, which leaves the spinner off.
     */
    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.enableSpinner() }

        viewCommands.afterApply(command)
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.disableSpinner() }

        viewCommands.afterApply(command)
    }


    override fun showErrorMessage() {
        val command = ShowErrorMessageCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showErrorMessage() }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads use the tag "showMessage", but the OneExecution strategy adds and
     * removes commands by instance, so two queued messages do not replace each other.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The String overload needs its own command class, named ShowMessage1Command to keep it apart
     * from the resource-id one.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class holds the arguments of one call and, in apply, replays that call on the
     * view it is given; the first constructor argument is the tag and the second selects the
     * strategy the queue applies to it.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<MetropolisView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Stores the string resource id rather than resolved text, so the receiving view resolves it.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<MetropolisView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Commands without arguments, such as this one and the dialog and bottom-sheet ones below,
     * only replay the bare call.
     */
    inner class ShowErrorMessageCommand :
        ViewCommand<MetropolisView>("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showErrorMessage()
        }
    }

    inner class DisableSpinnerCommand :
        ViewCommand<MetropolisView>("disableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.disableSpinner()
        }
    }

    inner class EnableSpinnerCommand :
        ViewCommand<MetropolisView>("enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.enableSpinner()
        }
    }

    /**
     * The open and close commands have distinct tags and are one-off, so a detached open followed
     * by close replays both in order.
     */
    inner class OpenBottomSheetHistoryCommand :
        ViewCommand<MetropolisView>("openBottomSheetHistory", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.openBottomSheetHistory()
        }
    }

    inner class CloseBottomSheetHistoryCommand :
        ViewCommand<MetropolisView>("closeBottomSheetHistory", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.closeBottomSheetHistory()
        }
    }

    inner class ShowAdditionInfoForNotActiveCommand :
        ViewCommand<MetropolisView>("showAdditionInfoForNotActive", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showAdditionInfoForNotActive()
        }
    }

    inner class ShowAdditionInfoForBarcodeCommand :
        ViewCommand<MetropolisView>("showAdditionInfoForBarcode", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showAdditionInfoForBarcode()
        }
    }

    inner class ShowAdditionInfoForPromoCodeCommand :
        ViewCommand<MetropolisView>("showAdditionInfoForPromoCode", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showAdditionInfoForPromoCode()
        }
    }

    inner class ShowNoProductsInCatalogCommand :
        ViewCommand<MetropolisView>("showNoProductsInCatalog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showNoProductsInCatalog()
        }
    }

    inner class ShowYouHaveNotExchangeReturnToCatalogCommand :
        ViewCommand<MetropolisView>("showYouHaveNotExchangeReturnToCatalog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showYouHaveNotExchangeReturnToCatalog()
        }
    }

    inner class ShowYouHaveNotExchangeCommand :
        ViewCommand<MetropolisView>("showYouHaveNotExchange", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showYouHaveNotExchange()
        }
    }

    /**
     * pointsPrice is captured when the presenter calls, so a replay later shows the value from
     * that moment.
     */
    inner class ShowPromocodePriseObtainedCommand(val pointsPrice: Int) :
        ViewCommand<MetropolisView>("showPromocodePriseObtained", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showPromocodePriseObtained(pointsPrice)
        }
    }

    /**
     * The whole PrizeItem is kept so the view can use it when the replay happens.
     */
    inner class ShowBarcodePriseObtainedCommand(val prizeItem: PrizeItem) :
        ViewCommand<MetropolisView>("showBarcodePriseObtained", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showBarcodePriseObtained(prizeItem)
        }
    }

    inner class ShowPrizesCommand(val prizeItems: List<PrizeItem>) :
        ViewCommand<MetropolisView>("showPrizes", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showPrizes(prizeItems)
        }
    }

    /**
     * AddToEndSingleStrategy makes the queue drop any earlier command with the tag
     * "showCatalogMetropolis" before adding this one.
     */
    inner class ShowCatalogMetropolisCommand(val catalogItems: List<CatalogItems>) :
        ViewCommand<MetropolisView>("showCatalogMetropolis", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showCatalogMetropolis(catalogItems)
        }
    }

    /**
     * Kept with AddToEndSingle under its own tag, so its latest call stays in the queue regardless
     * of later history or no-stickers calls.
     */
    inner class SomethingWentWrongCommand(val metropolisBalanceLines: MetropolisBalanceLines) :
        ViewCommand<MetropolisView>("somethingWentWrong", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.somethingWentWrong(metropolisBalanceLines)
        }
    }

    /**
     * Like the other balance-line commands, it stores the MetropolisBalanceLines given to
     * showHaveNotStickers so the same data can be shown again after reattach.
     */
    inner class ShowHaveNotStickersCommand(val metropolisBalanceLines: MetropolisBalanceLines) :
        ViewCommand<MetropolisView>("showHaveNotStickers", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showHaveNotStickers(metropolisBalanceLines)
        }
    }

    /**
     * The last call to showHistoryBalance is what a reattached view receives, because earlier
     * commands with this tag are removed on each new call.
     */
    inner class ShowHistoryBalanceCommand(val metropolisBalanceLines: MetropolisBalanceLines) :
        ViewCommand<MetropolisView>("showHistoryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MetropolisView) {
            mvpView.showHistoryBalance(metropolisBalanceLines)
        }
    }

}
