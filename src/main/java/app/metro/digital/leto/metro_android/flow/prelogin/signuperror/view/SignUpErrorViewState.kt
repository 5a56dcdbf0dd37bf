/*
 * Moxy view state that records each SignUpErrorView call as a command and forwards it to attached
 * views. Each override wraps its arguments in a command, passes it to viewCommands.beforeApply so
 * the strategy can queue it, returns early when no view is attached, otherwise calls every view,
 * then calls afterApply.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Class name follows Moxy's generated naming convention
open class `SignUpErrorView$$State`: MvpViewState<SignUpErrorView>(),
    SignUpErrorView {

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        // Returning here leaves the command queued under its strategy, so it reaches a view
        // attached later.
        if (hasNotView()) return

        for (v in views) {
            v.close()
        }

        viewCommands.afterApply(command)
    }

    override fun toEnableSpinner(isEnable: Boolean) {
        val command = ToEnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.toEnableSpinner(isEnable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The "toEnableSpinner" tag lets AddToEndSingleStrategy drop an older queued spinner command
     * before adding this one.
     */
    inner class ToEnableSpinnerCommand(val isEnable: Boolean): ViewCommand<SignUpErrorView>(
        "toEnableSpinner",
        AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SignUpErrorView) {
            mvpView.toEnableSpinner(isEnable)
        }
    }

    /**
     * OneExecutionStateStrategy removes this command in afterApply, so close is delivered once and
     * not replayed.
     */
    inner class CloseCommand : ViewCommand<SignUpErrorView>(
        "close",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: SignUpErrorView) {
            mvpView.close()
        }
    }
}
