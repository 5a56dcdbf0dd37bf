/*
 * Stands between a presenter and its attached views, recording each call as a command in a queue
 * before passing it on. Each method builds a command, hands it to `viewCommands` to record, then
 * forwards the call to every attached view and reports it as applied. The inner command classes
 * carry the call's arguments so the queue can replay them later. Each command's tag and strategy
 * class decide whether it is kept for replay or run once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.promo

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model.BlackFridayInfoModel
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeInfoBlackFridayModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the same view interface it manages, so a presenter can call it in place of a real
 * view.
 */
class `BlackFridayMainView$$State`  : MvpViewState<BlackFridayMainView>(),
    BlackFridayMainView {

    override fun setCheckboxState(checkBoxFlag: Boolean) {
        val command = SetCheckboxStateCommand(checkBoxFlag)
        // Recording happens before the attachment check, so a call made while no view is attached
        // is still queued and reaches a view that attaches later.
        viewCommands!!.beforeApply(command)

        // With no view attached the command stays queued and `afterApply` is not called yet.
        if(hasNotView())
            return

        for (view in views!!)
            view.setCheckboxState(checkBoxFlag)
        // Reporting after delivery lets the strategy prune the queue. One-execution commands are
        // dropped here, while add-to-end-single ones stay for replay.
        viewCommands!!.afterApply(command)
    }

    override fun showBlackFridayInfo(blackFridayInfo: BlackFridayInfoModel) {
        val command = ShowBlackFridayInfoCommand(blackFridayInfo)
        viewCommands!!.beforeApply(command)

        if(hasNotView())
            return

        for (view in views!!)
            view.showBlackFridayInfo(blackFridayInfo)
        viewCommands!!.afterApply(command)
    }

    override fun closeBanner() {
        val command = CloseBannerCommand()
        viewCommands!!.beforeApply(command)

        if(hasNotView())
            return

        for (view in views!!)
            view.closeBanner()
        viewCommands!!.afterApply(command)
    }

    override fun openBlackFridayFragment() {
        val command = OpenBlackFridayFragmentCommand()
        viewCommands!!.beforeApply(command)

        if(hasNotView())
            return

        for (view in views!!)
            view.openBlackFridayFragment()
        viewCommands!!.afterApply(command)
    }

    override fun showPrizeInfo(prizeInfo: PrizeInfoBlackFridayModel) {
        val command = ShowPrizeInfoCommand(prizeInfo)
        viewCommands!!.beforeApply(command)

        // Same record, check, deliver and report order as the methods above; only the command type
        // differs.
        if(hasNotView()) return

        for(view in views!!) view.showPrizeInfo(prizeInfo)
        viewCommands!!.afterApply(command)
    }

    override fun showErrorGetInfoPrize() {
        val command = ShowErrorGetInfoPrizeCommand()
        viewCommands!!.beforeApply(command)

        if(hasNotView()) return

        for(view in views!!) view.showErrorGetInfoPrize()
        viewCommands!!.afterApply(command)
    }

    override fun showSpinInfo() {
        val command = ShowSpinInfoCommand()
        viewCommands!!.beforeApply(command)

        if(hasNotView()) return

        for(view in views!!) view.showSpinInfo()
        viewCommands!!.afterApply(command)
    }

    /**
     * `showMessage` comes from `BaseMvpView`. Both overloads use the one-execution strategy, so a
     * message is shown once rather than replayed.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands!!.beforeApply(command)

        if(hasNotView()) return

        for(view in views!!) view.showMessage(resId)
        viewCommands!!.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The `String` overload needs a class name distinct from the `Int` one, though both
        // commands share the tag "showMessage".
        val command = ShowMessage1Command(message)
        viewCommands!!.beforeApply(command)

        if(hasNotView()) return

        for(view in views!!) view.showMessage(message)
        viewCommands!!.afterApply(command)
    }

    /**
     * Under add-to-end-single, a new command with the tag "setCheckboxState" replaces the queued
     * one. A re-attached view therefore sees only the latest checkbox value.
     */
    inner class SetCheckboxStateCommand(val checkBoxFlag: Boolean) :
        ViewCommand<BlackFridayMainView>("setCheckboxState",  AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            mvpView.setCheckboxState(checkBoxFlag)
        }
    }

    inner class ShowBlackFridayInfoCommand(val blackFridayInfo: BlackFridayInfoModel) :
        ViewCommand<BlackFridayMainView>("showBlackFridayInfo",  AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            mvpView.showBlackFridayInfo(blackFridayInfo)
        }
    }

    /**
     * One-execution means a view that attaches later does not close the banner again.
     */
    inner class CloseBannerCommand: ViewCommand<BlackFridayMainView>("closeBanner",  OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            mvpView.closeBanner()
        }
    }

    /**
     * Delivered once, so re-attaching a view does not open the fragment a second time.
     */
    inner class OpenBlackFridayFragmentCommand: ViewCommand<BlackFridayMainView>("openBlackFridayFragment",  OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            mvpView.openBlackFridayFragment()
        }
    }

    inner class ShowPrizeInfoCommand(val prizeInfo: PrizeInfoBlackFridayModel):
        ViewCommand<BlackFridayMainView>("showPrizeInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            mvpView.showPrizeInfo(prizeInfo)
        }
    }

    /**
     * Add-to-end-single with no arguments: repeated error calls leave a single queued command,
     * which is replayed on re-attach.
     */
    inner class ShowErrorGetInfoPrizeCommand():
        ViewCommand<BlackFridayMainView>("showErrorGetInfoPrize", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            mvpView.showErrorGetInfoPrize()
        }
    }

    inner class ShowSpinInfoCommand():
        ViewCommand<BlackFridayMainView>("showSpinInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            mvpView.showSpinInfo()
        }
    }

    inner class ShowMessageCommand(val resId: Int):
        ViewCommand<BlackFridayMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * The shared tag is harmless here because one-execution commands are not grouped by tag.
     */
    inner class ShowMessage1Command(val message: String):
        ViewCommand<BlackFridayMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BlackFridayMainView) {
            // The named argument selects the `String` overload of `showMessage` over the `Int`
            // one.
            mvpView.showMessage(message = message)
        }
    }
}
