/*
 * Supplies Moxy with a new `MainView$$State` each time a view state is requested.
 */
package app.metro.digital.leto.metro_android

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MainView$$State`()
}
