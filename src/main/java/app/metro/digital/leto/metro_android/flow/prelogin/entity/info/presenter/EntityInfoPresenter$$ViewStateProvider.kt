package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.`EntityInfoView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by name from the presenter class
open class `EntityInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state object on every call, so instances never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityInfoView$$State`()
    }

}
