package app.metro.digital.leto.metro_android.flow.prelogin.flow


import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
open class `PreloginFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a fresh view state, so no two presenters share queued view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `PreloginFlowView$$State`()
}
