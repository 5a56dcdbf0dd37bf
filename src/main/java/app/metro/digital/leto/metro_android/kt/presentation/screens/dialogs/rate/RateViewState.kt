/*
 * Records each RateView call as a Moxy command and forwards it to every attached view, so a view
 * that attaches later gets the still-queued commands replayed. Each override builds its command
 * and hands it to viewCommands.beforeApply, which queues it by its strategy. It then stops when no
 * view is attached, or calls each view and finishes with afterApply. The inner command classes
 * store the call's arguments and repeat the call in apply, which is what replay uses.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RateView$$State` : MvpViewState<RateView>(), RateView {
    override fun openGooglePlay() {
        val command = OpenGooglePlayCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and reaches the view when one attaches.
        // afterApply is skipped, so a OneExecution command like this one is not dropped yet.
        if (hasNotView()) return

        for (v in views) {
            v.openGooglePlay()
        }

        // For OneExecution, afterApply removes the command once it has been delivered, so a
        // re-attached view does not receive openGooglePlay again.
        viewCommands.afterApply(command)
    }

    override fun onDataSent() {
        val command = OnDataSentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onDataSent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * @see BaseMvpView.showMessage
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * @see BaseMvpView.showMessage
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenGooglePlayCommand :
        ViewCommand<RateView>("openGooglePlay", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateView) {
            mvpView.openGooglePlay()
        }
    }

    inner class OnDataSentCommand :
        ViewCommand<RateView>("onDataSent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateView) {
            mvpView.onDataSent()
        }
    }

    /**
     * @see BaseMvpView.showMessage
     */
    inner class ShowMessageCommand(val resId: Int) : ViewCommand<RateView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: RateView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * @see BaseMvpView.showMessage
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<RateView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: RateView) {
            mvpView.showMessage(message)
        }
    }
}
