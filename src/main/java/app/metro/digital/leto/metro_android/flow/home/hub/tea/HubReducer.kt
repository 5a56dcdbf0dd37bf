package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.AdventCloseMsg
import unnamed.BannersReached
import unnamed.BannersViewItem
import unnamed.EmergencyCloseMsg
import unnamed.EmergencyNotificationInfo
import unnamed.EmergencyNotificationViewItem
import unnamed.HubMsg
import unnamed.HubUiState
import unnamed.NetworkStateMsg
import unnamed.PopularCategories
import unnamed.PopularCategoriesCarouselState
import unnamed.PopularCategoryViewItem
import unnamed.RefreshMsg
import unnamed.ResumeMsg
import unnamed.SubscribeMsg
import unnamed.UnsubscribeMsg
import unnamed.ViewCreatedMsg
import unnamed.ViewDestroyedMsg
import unnamed.ViewItem2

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
            is PopularCategories -> reducePopularCategories(state, message.categories)
            // The notice shows until it is closed; a closed one is stored so that it does not
            // come back.
            is EmergencyNotificationInfo -> {
                val info = message.info
                val row = if (info is Some) {
                    EmergencyNotificationViewItem(info.value.id, info.value.colorScheme, info.value.notificationText, info.value.closable)
                } else null
                StateUpdate(state = state.withRow<EmergencyNotificationViewItem>(row))
            }
            is EmergencyCloseMsg -> StateUpdate(
                state = state.withRow<EmergencyNotificationViewItem>(null),
                commands = listOf(HubAction.CloseEmergencyNotificationWidget(message.id)),
            )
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
        val row = if (offers.isEmpty()) null else BannersViewItem(BANNERS_TAG, ArrayList(offers))
        return StateUpdate(state = state.withRow<BannersViewItem>(row))
    }

    /** Loaded categories replace the category carousel, as banners do their row. */
    private fun reducePopularCategories(
        state: HubUiState,
        categories: unnamed.Resource<List<PopularCategoryItem>>,
    ): StateUpdate<HubUiState, HubEffect, HubAction> {
        if (categories !is unnamed.Resource.Success) return StateUpdate()
        val items = categories.data.map(::PopularCategoryViewItem)
        val row = if (items.isEmpty()) null else PopularCategoriesCarouselState(items)
        return StateUpdate(state = state.withRow<PopularCategoriesCarouselState>(row))
    }

    /**
     * Replaces the row of type [T] with [row] (or drops it when null) and keeps the rows in the
     * hub's order: GUESSED from the rows' roles, the notice first, then banners, then categories.
     */
    private inline fun <reified T : ViewItem2> HubUiState.withRow(row: T?): HubUiState {
        val rows = viewItems.filterNot { it is T } + listOfNotNull(row)
        return copy(viewItems = rows.sortedBy(::rank))
    }

    private fun rank(item: ViewItem2): Int = when (item) {
        is EmergencyNotificationViewItem -> 0
        is BannersViewItem -> 1
        is PopularCategoriesCarouselState -> 2
        else -> 3
    }

    private companion object {
        const val BANNERS_TAG = "hub_banners"
    }
}
