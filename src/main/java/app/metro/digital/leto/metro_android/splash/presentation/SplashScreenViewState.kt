/*
 * Records and forwards every SplashScreenView call for Moxy. Each override wraps its arguments in
 * a ViewCommand and hands it to viewCommands.beforeApply so the command's strategy can store it.
 * It then returns early if no view is attached. Otherwise it calls the same method on every
 * attached view and reports afterApply. A stored command keeps its arguments and replays them
 * through apply when a view attaches later.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import android.content.Intent

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.settings.data.model.LocationData
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SplashScreenView$$State` : MvpViewState<SplashScreenView>(), SplashScreenView {

    override fun sendLocation(location: LocationData) {
        val command = SendLocationCommand(location)
        // beforeApply runs before the hasNotView check, so the command is recorded even while no
        // view is attached and can reach a view attaching later; moving the check first would drop
        // it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.sendLocation(location) }
        // afterApply comes only after every view has received the call, so the strategy acts on a
        // delivered command, as OneExecutionStateStrategy does by dropping it.
        viewCommands.afterApply(command)
    }

    override fun launchNextScreen(params: Pair<Optional<Intent>, EmergencyMode>) {
        val command = LaunchNextScreenCommand(params)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.launchNextScreen(params) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(
            resId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(
            message
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class SendLocationCommand(val location: LocationData)
        : ViewCommand<SplashScreenView>("sendLocation", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SplashScreenView) = mvpView.sendLocation(location)
    }

    inner class LaunchNextScreenCommand(val params: Pair<Optional<Intent>, EmergencyMode>)
        : ViewCommand<SplashScreenView>("launchNextScreen", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SplashScreenView) = mvpView.launchNextScreen(params)
    }

    inner class ShowMessageCommand(val resId: Int)
        : ViewCommand<SplashScreenView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashScreenView)  = mvpView.showMessage(resId)
    }

    /**
     * A separate class serves the String overload; both message commands share the tag showMessage
     * and the one-execution strategy.
     */
    inner class ShowMessage1Command(val message: String)
        : ViewCommand<SplashScreenView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashScreenView)  = mvpView.showMessage(message)
    }
}
