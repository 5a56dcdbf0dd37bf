package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.core.rx.Resource
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.AdventCloseMsg
import unnamed.BannersReached
import unnamed.BannersViewItem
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
            // The screen's sections are requested when its view is made and again on a pull to
            // refresh.
            is ViewCreatedMsg -> StateUpdate(commands = listOf(HubAction.UpdateHubLayout))
            is RefreshMsg -> StateUpdate(
                effects = listOf(HubEffect.ScrollToTop),
                commands = listOf(HubAction.UpdateHubLayout),
            )
            is AdventCloseMsg -> StateUpdate(state = state.copy(isAdventVisible = false))
            is BannersReached -> reduceBanners(state, message.banners)
            is ViewDestroyedMsg, is UnsubscribeMsg, is ResumeMsg -> StateUpdate()
        }

    /**
     * Loaded banners replace the banner row (none when the list is empty); while loading or after
     * an error the row shown stays. GUESSED: the hub's carousel shows the metroOffer banners (the
     * list the stocks screen also shows as its banner carousel).
     */
    private fun reduceBanners(state: HubUiState, banners: Resource<*>): StateUpdate<HubUiState, HubEffect, HubAction> {
        if (banners !is Resource.Data<*>) return StateUpdate()
        val offers = (banners.value as Banners).metroOffer.orEmpty()
        val rows = state.viewItems.filterNot { it is BannersViewItem }
        val row = if (offers.isEmpty()) emptyList() else listOf(BannersViewItem(BANNERS_TAG, ArrayList(offers)))
        return StateUpdate(state = state.copy(viewItems = row + rows))
    }

    private companion object {
        const val BANNERS_TAG = "hub_banners"
    }
}
