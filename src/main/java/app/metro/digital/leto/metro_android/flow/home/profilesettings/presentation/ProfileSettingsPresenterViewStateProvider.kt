/*
 * Supplies Moxy with the view state for ProfileSettingsPresenter, returning a new
 * ProfileSettingsView$$State on each call.
 */
package app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileSettingsView$$State`()
    }
}
