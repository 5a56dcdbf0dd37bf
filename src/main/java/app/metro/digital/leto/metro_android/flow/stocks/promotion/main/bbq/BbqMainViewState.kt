/*
 * Records each call the presenter makes on BbqMainView as a ViewCommand, so views that attach
 * later replay the current screen state. Each override wraps its arguments in a matching inner
 * command, lets that command's strategy edit the shared viewCommands queue, forwards the call to
 * every attached view, then reports the command as applied. Most commands use
 * AddToEndSingleStrategy, which keeps only the newest command of that kind. showError and both
 * showMessage overloads use OneExecutionStateStrategy, which drops the command once delivered.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq

import app.metro.digital.leto.metro_android.flow.stocks.main.interactor.model.CouponWrapperModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by the "$$State" suffix
class `BbqMainView$$State` : MvpViewState<BbqMainView>(), BbqMainView {
    /**
     * The same four steps repeat in every override below; only the command class and the forwarded
     * call change.
     */
    override fun showLoading(show: Boolean) {
        ShowLoadingCommand(show).run {
            // This runs first so the command is recorded even with no view attached:
            // showLoading(true) then showLoading(false) with no view leaves only the false
            // command, which is replayed on attach.
            viewCommands.beforeApply(this)

            // Because run is inline, this return exits showLoading itself and skips afterApply, so
            // a one-shot command stays queued until a view appears.
            if (hasNotView()) return

            // views holds the currently attached views; each gets the call directly, not through
            // the command.
            views.forEach {
                it.showLoading(show)
            }

            // For OneExecutionStateStrategy commands this removes the delivered command from the
            // queue; AddToEndSingle commands stay queued for later replay.
            viewCommands.afterApply(this)
        }
    }

    /**
     * With no view attached, the error command waits in the queue until a view attaches.
     */
    override fun showError(msg: String) {
        ShowErrorCommand(msg).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showError(msg)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showBbqFinishText() {
        ShowBbqFinishTextCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showBbqFinishText()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showEmptyCoupon() {
        ShowEmptyCouponCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showEmptyCoupon()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showCouponsLoading(enable: Boolean) {
        ShowCouponsLoadingCommand(enable).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showCouponsLoading(enable)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showCoupons(bbqCoupons: List<CouponWrapperModel>) {
        ShowCouponsCommand(bbqCoupons).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showCoupons(bbqCoupons)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showBbqProgress(bonusAmount: Int, userLevel: Int) {
        ShowBbqProgressCommand(bonusAmount, userLevel).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showBbqProgress(bonusAmount, userLevel)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * showMessage is declared by BaseMvpView; both overloads are one-shot, like showError.
     */
    override fun showMessage(resId: Int) {
        ShowMessageCommand(resId).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showMessage(resId)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The String overload uses its own class name, ShowMessage1Command, because both overloads
     * share the tag showMessage.
     */
    override fun showMessage(message: String) {
        ShowMessage1Command(message).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showMessage(message)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the message so the call can be replayed on a view that attaches later; replay invokes
     * apply.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<BbqMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<BbqMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * The tag passed to ViewCommand is the method name; the strategy class decides how the queue
     * treats the command.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<BbqMainView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showLoading(show)
        }
    }

    inner class ShowErrorCommand(val msg: String) :
        ViewCommand<BbqMainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showError(msg)
        }
    }

    inner class ShowBbqFinishTextCommand :
        ViewCommand<BbqMainView>("showBbqFinishText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showBbqFinishText()
        }
    }

    inner class ShowEmptyCouponCommand :
        ViewCommand<BbqMainView>("showEmptyCoupon", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showEmptyCoupon()
        }
    }

    inner class ShowCouponsLoadingCommand(val enable: Boolean) :
        ViewCommand<BbqMainView>("showCouponsLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showCouponsLoading(enable)
        }
    }

    /**
     * Stores a reference to the list passed in, so a replay hands that same list to the view.
     */
    inner class ShowCouponsCommand(val bbqCoupons: List<CouponWrapperModel>) :
        ViewCommand<BbqMainView>("showCoupons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showCoupons(bbqCoupons)
        }
    }

    /**
     * Both values travel in one command, so a replay restores the last progress pair as a single
     * call.
     */
    inner class ShowBbqProgressCommand(val bonusAmount: Int, val userLevel: Int) :
        ViewCommand<BbqMainView>("showBbqProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BbqMainView) {
            mvpView.showBbqProgress(bonusAmount, userLevel)
        }
    }
}
