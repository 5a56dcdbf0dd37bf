package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name.
class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on every call, so no two presenters share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
