package app.metro.digital.leto.metro_android.flow.home.hub.view

import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubEffect
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import unnamed.HubUiState

/** The hub screen as its store's presenter drives it: each UI state, and each navigation effect. */
interface HubStoreView : MvpView {
    /** Only the latest state is kept and replayed to a re-attached view. */
    @AddToEndSingle
    fun onState(state: HubUiState)

    /** Delivered once; a re-attached view does not navigate again. */
    @OneExecution
    fun onNavEvent(effect: HubEffect)
}
