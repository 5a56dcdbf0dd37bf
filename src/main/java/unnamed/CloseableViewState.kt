/*
 * close() queues a CloseCommand, calls close on every attached view, then removes the command
 * through its strategy.
 */
package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Moxy's view state of [CloseableView]: close runs once and is not replayed. */
class CloseableViewState : MvpViewState<CloseableView>(), CloseableView {

    inner class CloseCommand : ViewCommand<CloseableView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CloseableView) = mvpView.close()
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        // With no view attached the command stays queued, so a view that attaches later still
        // closes once.
        if (hasNotView()) return
        views.forEach { it.close() }
        viewCommands.afterApply(command)
    }
}
