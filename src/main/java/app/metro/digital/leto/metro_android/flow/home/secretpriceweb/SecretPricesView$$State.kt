/*
 * Turns each presenter call into a Moxy command: beforeApply queues it by its strategy, the call
 * then reaches every attached view, and afterApply lets the strategy drop it once run. The page
 * load keeps only its latest command for replay, while each message is shown once.
 */
package app.metro.digital.leto.metro_android.flow.home.secretpriceweb

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this name
class `SecretPricesView$$State` : MvpViewState<SecretPricesView>(), SecretPricesView {
    override fun loadUrlWithCookie(url: String, token: String) {
        val command = LoadUrlWithCookieCommand(url, token)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and is applied when a view attaches, so
        // a page load or message sent before that is not lost.
        if (hasNotView()) return
        for (view in views) {
            view.loadUrlWithCookie(url, token)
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
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A view that attaches again replays only the latest address and token, so after two loads the
     * page is reloaded once, with the newer cookie.
     */
    inner class LoadUrlWithCookieCommand(val url: String, val token: String) :
        ViewCommand<SecretPricesView>("loadUrlWithCookie", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SecretPricesView) {
            mvpView.loadUrlWithCookie(url, token)
        }
    }

    /**
     * The two message commands share the tag showMessage but are separate classes, one for a
     * string resource and one for ready text.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<SecretPricesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SecretPricesView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Under OneExecutionStateStrategy the command is removed after it runs, so a re-attached view
     * does not show the message again.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<SecretPricesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SecretPricesView) {
            mvpView.showMessage(message)
        }
    }
}
