/*
 * Supplies Moxy with a new MainViewState each time getViewState is called.
 */
package app.metro.digital.leto.metro_android.main_activity

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MainViewState

class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MainViewState()
    }
}
