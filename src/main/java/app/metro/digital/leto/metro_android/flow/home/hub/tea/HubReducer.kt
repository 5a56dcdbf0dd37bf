package app.metro.digital.leto.metro_android.flow.home.hub.tea

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.AdventCloseMsg
import unnamed.HubMsg
import unnamed.HubUiState
import unnamed.NetworkStateMsg
import unnamed.RefreshMsg
import unnamed.ResumeMsg
import unnamed.SubscribeMsg
import unnamed.UnsubscribeMsg
import unnamed.ViewCreatedMsg
import unnamed.ViewDestroyedMsg

/** Turns each hub message into the next UI state and the effects the screen acts on. */
class HubReducer : Reducer<HubUiState, HubMsg, HubEffect, HubAction> {
    override fun reduce(state: HubUiState, message: HubMsg): StateUpdate<HubUiState, HubEffect, HubAction> =
        when (message) {
            // Once the screen subscribes, the sections it has are shown: the first frame's
            // loading state ends.
            is SubscribeMsg -> StateUpdate(state = state.copy(isLoading = false))
            // A lost connection is checked and reported by the screen.
            is NetworkStateMsg ->
                if (message.isNetworkAvailable) StateUpdate()
                else StateUpdate(effects = listOf(HubEffect.CheckNetworkConnection))
            is RefreshMsg -> StateUpdate(effects = listOf(HubEffect.ScrollToTop))
            is AdventCloseMsg -> StateUpdate(state = state.copy(isAdventVisible = false))
            is ViewCreatedMsg, is ViewDestroyedMsg, is UnsubscribeMsg, is ResumeMsg -> StateUpdate()
        }
}
