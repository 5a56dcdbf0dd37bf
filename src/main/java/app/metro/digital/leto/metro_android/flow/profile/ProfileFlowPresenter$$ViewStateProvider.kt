package app.metro.digital.leto.metro_android.flow.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name
class `ProfileFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
  /**
   * A new state object is returned on each call, so no two presenters share queued commands.
   */
  override fun getViewState(): MvpViewState<out MvpView> = `ProfileFlowView$$State`()
}
