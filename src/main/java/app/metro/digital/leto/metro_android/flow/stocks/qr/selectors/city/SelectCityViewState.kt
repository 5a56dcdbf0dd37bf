/*
 * Implements SelectCityView as a Moxy view state that records each call as a command, forwards it
 * to the attached views and lets Moxy replay it later. Each method builds a command and passes it
 * to viewCommands.beforeApply so the command's strategy can store it. It returns early when no
 * view is attached; otherwise it calls every view directly and then calls afterApply.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.city

import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse.City
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SelectCityView$$State` : MvpViewState<SelectCityView>(), SelectCityView {
    inner class SetCitiesListCommand(@JvmField val cities: List<City>?) : ViewCommand<SelectCityView>("setCitiesList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectCityView) {
            mvpView.setCitiesList(cities)
        }
    }

    override fun setCitiesList(cities: List<City>?) {
        val command = SetCitiesListCommand(cities)
        viewCommands.beforeApply(command)
        // Returning here still leaves the command queued by beforeApply, so it reaches the view
        // once one attaches.
        if(hasNotView()) return
        views.forEach { it.setCitiesList(cities) }
        // afterApply lets the strategy drop a one-time command after delivery, while an
        // AddToEndSingle command stays queued for replay.
        viewCommands.afterApply(command)
    }

    inner class IsShowingCitiesPreLoaderCommand(@JvmField val isShowing: Boolean) : ViewCommand<SelectCityView>("isShowingCitiesPreLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectCityView) {
            mvpView.isShowingCitiesPreLoader(isShowing)
        }
    }

    override fun isShowingCitiesPreLoader(isShowing: Boolean) {
        val command = IsShowingCitiesPreLoaderCommand(isShowing)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.isShowingCitiesPreLoader(isShowing) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(@JvmField val message: String) : ViewCommand<SelectCityView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectCityView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the command name "showMessage", so the Int overload needs
     * its own class, ShowMessage1Command.
     */
    inner class ShowMessage1Command(@JvmField val resId: Int) : ViewCommand<SelectCityView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectCityView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }
}
