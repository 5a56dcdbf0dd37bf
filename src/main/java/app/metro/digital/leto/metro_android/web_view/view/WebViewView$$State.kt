/*
 * Records each WebViewView call as a one-execution command tagged with the method's name. Every
 * call goes through one private apply, which wraps delivery in the command store's beforeApply and
 * afterApply.
 */
package app.metro.digital.leto.metro_android.web_view.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Each call is recorded as a command, then forwarded to every attached view (as Moxy generates it).
class `WebViewView$$State` : MvpViewState<WebViewView>(), WebViewView {

    override fun showTitle(title: String) = apply(OneExecution("showTitle") { it.showTitle(title) })

    override fun showErrors(vararg errors: String) = apply(OneExecution("showErrors") { it.showErrors(*errors) })

    override fun showProgress(message: Int) = apply(OneExecution("showProgress") { it.showProgress(message) })

    private fun apply(command: OneExecution) {
        viewCommands.beforeApply(command)
        // With no view attached it returns before afterApply, so on this call the command is not
        // marked as delivered.
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    private class OneExecution(tag: String, val call: (WebViewView) -> Unit) :
        ViewCommand<WebViewView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewView) = call(mvpView)
    }
}
