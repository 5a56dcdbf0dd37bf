/*
 * Queues each call on MetropolisWebView as a Moxy command and forwards it to every attached view.
 * Every method builds a command, hands it to viewCommands.beforeApply, calls the same method on
 * each attached view, and then calls afterApply. The command's strategy decides what is kept for
 * views that attach later. AddToEndSingle keeps only the latest cookie setup. OneExecution runs
 * reload and both message commands a single time.
 */
package app.metro.digital.leto.metro_android.flow.home.metropoliaweb

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this name
class `MetropolisWebView$$State` : MvpViewState<MetropolisWebView>(), MetropolisWebView {
    override fun initCookieManager(token: String) {
        val command = InitCookieManagerCommand(token)
        viewCommands.beforeApply(command)
        // Returning before afterApply while no view is attached leaves the command queued, so Moxy
        // can apply it when a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.initCookieManager(token)
        }
        viewCommands.afterApply(command)
    }

    override fun reload() {
        val command = ReloadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.reload()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // Both showMessage overloads share the "showMessage" tag, and this command carries the
        // String variant.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a newer token replaces the queued older one, so a view that
     * attaches later gets only the latest cookie setup.
     */
    inner class InitCookieManagerCommand(val token: String) :
        ViewCommand<MetropolisWebView>("initCookieManager", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MetropolisWebView) {
            mvpView.initCookieManager(token)
        }
    }

    /**
     * Under OneExecutionStateStrategy, a reload is applied once and is not replayed after it runs.
     */
    inner class ReloadCommand :
        ViewCommand<MetropolisWebView>("reload", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisWebView) {
            mvpView.reload()
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<MetropolisWebView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisWebView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<MetropolisWebView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MetropolisWebView) {
            mvpView.showMessage(message)
        }
    }
}
