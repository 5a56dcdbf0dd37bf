/*
 * Buffers calls to the Alcoclub view so a presenter can issue them whether or not a view is
 * attached. Each public method wraps its arguments in a command and hands it to
 * viewCommands.beforeApply so the strategy can store it, then returns early if no view is
 * attached. Otherwise it calls every attached view directly and passes the command to afterApply.
 * Stored commands reach views that attach later through their apply methods.
 */
package app.metro.digital.leto.metro_android.flow.home.alcoclub

import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AlcoclubView$$State` : MvpViewState<AlcoclubView>(), AlcoclubView {

    /**
     * Holds the url and token so a view that attaches after the call can still be sent the latest
     * openUrl. AddToEndSingle drops any earlier OpenUrlCommand from the queue.
     */
    inner class OpenUrlCommand(
        val url: String,
        val token: String
    ) : ViewCommand<AlcoclubView>(
        "openUrl",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AlcoclubView) {
            mvpView.openUrl(url, token)
        }
    }

    /**
     * Uses the one-execution strategy, so a deeplink is delivered once and never replayed to a
     * recreated view.
     */
    inner class OpenDeeplinkCommand(val deepLinkData: DeepLinkData) : ViewCommand<AlcoclubView>(
        "openDeeplink",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: AlcoclubView) {
            mvpView.openDeeplink(deepLinkData)
        }
    }

    inner class OpenLoginCommand : ViewCommand<AlcoclubView>(
        "openLogin",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: AlcoclubView) {
            mvpView.openLogin()
        }
    }

    inner class CloseCommand : ViewCommand<AlcoclubView>(
        "close",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: AlcoclubView) {
            mvpView.close()
        }
    }

    /**
     * Both showMessage overloads share the tag "showMessage" but need separate classes because
     * their argument types differ. Under OneExecution, neither is replayed once delivered.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<AlcoclubView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AlcoclubView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<AlcoclubView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AlcoclubView) {
            mvpView.showMessage(message)
        }
    }

    override fun openUrl(url: String, token: String) {
        // beforeApply runs before the view check, so the command is queued even when nothing is
        // attached and reaches the next view on attach.
        val command = OpenUrlCommand(url, token).apply { viewCommands.beforeApply(this) }
        if (hasNotView()) {
            return
        }
        // Calls the views directly rather than through command.apply. afterApply then lets the
        // strategy decide whether the command stays for replay; for the one-execution commands,
        // that means removal.
        views.forEach {
            it.openUrl(url, token)
        }
        viewCommands.afterApply(command)
    }

    override fun openDeeplink(deepLinkData: DeepLinkData) {
        val command = OpenDeeplinkCommand(deepLinkData).apply { viewCommands.beforeApply(this) }
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openDeeplink(deepLinkData)
        }
        viewCommands.afterApply(command)
    }

    override fun openLogin() {
        val command = OpenLoginCommand().apply { viewCommands.beforeApply(this) }
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openLogin()
        }
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand().apply { viewCommands.beforeApply(this) }
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.close()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId).apply { viewCommands.beforeApply(this) }
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The String overload follows the same queue, check and deliver order as the resource-id
        // one.
        val command = ShowMessage1Command(message).apply { viewCommands.beforeApply(this) }
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

}
