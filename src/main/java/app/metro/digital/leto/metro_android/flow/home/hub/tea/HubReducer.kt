package app.metro.digital.leto.metro_android.flow.home.hub.tea

import android.net.Uri
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayBannerConfig
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.AdventCloseMsg
import unnamed.AuthorisedInfoReached
import unnamed.BlackFridayBannerData
import unnamed.BlackFridayBannerViewItem
import unnamed.BlackFridayServiceSettingsReached
import unnamed.BlackFridaySubscribeMsg
import unnamed.CabinetWebviewUrls
import unnamed.Determinate
import unnamed.InAppStoryManagerInitialized
import unnamed.LoadState3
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
import unnamed.PreviouslyPurchasedProductImagesReached
import unnamed.ProductImagesViewItem
import unnamed.RefreshMsg
import unnamed.Resource2
import unnamed.ResumeMsg
import unnamed.SliderRowModel
import unnamed.SpecProductsReached
import unnamed.SpecProductsViewItem
import unnamed.StoriesLoadErrorMsg
import unnamed.StoriesLoadedMsg
import unnamed.StoriesLoadingMsg
import unnamed.StoriesUiState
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
            // refresh; the stories row waits (skeleton) until the stories SDK has the customer's
            // tags, and a refresh first drops the SDK's cached hub list.
            is ViewCreatedMsg -> StateUpdate(
                state = state.withStories(LoadState3.InitializingState),
                commands = listOf(HubAction.UpdateHubLayout),
            )
            is RefreshMsg -> StateUpdate(
                state = state.withStories(LoadState3.InitializingState),
                effects = listOf(HubEffect.ScrollToTop),
                commands = listOf(HubAction.ClearStoriesCache(), HubAction.UpdateHubLayout),
            )
            // Once the SDK has the customer's tags the row loads the hub's list; a failed set-up
            // leaves the row in its error state, as a failed load does.
            is InAppStoryManagerInitialized -> StateUpdate(state = state.withStories(
                when (message.result) {
                    is Determinate.ErrorEvent -> LoadState3.ErrorState
                    is Determinate.ClearEvent -> LoadState3.InitializingState
                    is Determinate.RefreshEvent -> LoadState3.NeedToLoadState()
                }))
            is StoriesLoadingMsg -> StateUpdate(state = state.withStories(LoadState3.LoadingState))
            is StoriesLoadedMsg -> StateUpdate(state = state.withStories(LoadState3.ReadyState))
            is StoriesLoadErrorMsg -> StateUpdate(state = state.withStories(LoadState3.ErrorState))
            is AdventCloseMsg -> StateUpdate(state = state.copy(isAdventVisible = false))
            is BannersReached -> reduceBanners(state, message.banners)
            is PopularCategories -> reducePopularCategories(state, message.categories)
            is SpecProductsReached -> reduceSpecProducts(state, message.products)
            // The widget shows the images of the products the customer bought before, as
            // categories do their carousel: none bought, no widget; an error leaves it as it was.
            is PreviouslyPurchasedProductImagesReached -> {
                val images = message.images
                if (images is unnamed.Resource.Success) {
                    StateUpdate(state = state.withRow(images.data.takeIf { it.isNotEmpty() }?.let(::ProductImagesViewItem)))
                } else StateUpdate()
            }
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
            is AuthorisedInfoReached -> {
                val isAuthorised = message.isAuthorised
                if (isAuthorised is Resource2.Data) StateUpdate(state = state.copy(isAuthorised = isAuthorised.data))
                else StateUpdate()
            }
            is BlackFridayServiceSettingsReached -> reduceBlackFridaySettings(state, message.blackFridayBannerConfig)
            is BlackFridaySubscribeMsg -> reduceBlackFridaySubscribe(state)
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
     * Loaded special offers replace the offers row, each product a mini card (the row's footer, which
     * would open a section, has none to open), as banners do their row.
     */
    private fun reduceSpecProducts(
        state: HubUiState,
        products: Resource<List<app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel>>,
    ): StateUpdate<HubUiState, HubEffect, HubAction> {
        if (products !is Resource.Data) return StateUpdate()
        val cards = products.value.map(SliderRowModel::ProductRowItem)
        return StateUpdate(state = state.withRow(cards.takeIf { it.isNotEmpty() }?.let(::SpecProductsViewItem)))
    }

    /**
     * Loaded Black Friday settings are kept and give the banner row, shown while the settings turn
     * the banner on (the row's delegate hides it otherwise); an error leaves the hub as it was.
     */
    private fun reduceBlackFridaySettings(
        state: HubUiState,
        config: unnamed.Resource<BlackFridayBannerConfig?>,
    ): StateUpdate<HubUiState, HubEffect, HubAction> {
        if (config !is unnamed.Resource.Success) return StateUpdate()
        val value = config.data ?: return StateUpdate()
        val row = BlackFridayBannerViewItem(BlackFridayBannerData(isVisible = value.bannerVisible))
        return StateUpdate(state = state.copy(blackFridayConfig = value).withRow<BlackFridayBannerViewItem>(row))
    }

    /**
     * The banner's subscribe button, as the hub's update rules resolve it (HubUpdateFactory
     * .resolveBlackFriday): nothing while the sign-in state or the settings are unknown; a guest is
     * asked to sign in, with the subscription page as the way back; a signed-in customer is
     * subscribed (the in-build BlackFridayInteractor.subscribeUser sends the card and saves it as
     * subscribed, the two commands of that rule), the button is turned off and the subscribed dialog
     * shows. A customer already subscribed, or settings without the button, change nothing.
     */
    private fun reduceBlackFridaySubscribe(state: HubUiState): StateUpdate<HubUiState, HubEffect, HubAction> {
        val config = state.blackFridayConfig ?: return StateUpdate()
        return when (state.isAuthorised) {
            null -> StateUpdate()
            false -> StateUpdate(effects = listOf(
                HubEffect.ShowNeedLogin(Uri.parse(CabinetWebviewUrls.appendQuery("/main/black_friday_subscription")))))
            true ->
                if (config.isUserSubscribed || !config.subscribeButtonVisible) StateUpdate()
                else StateUpdate(
                    state = state.copy(blackFridayConfig = config.copy(subscribeButtonVisible = false)),
                    effects = listOf(HubEffect.OpenBlackFridaySubscribedDialog),
                    commands = listOf(HubAction.SaveBlackFridaySubscribedUser),
                )
        }
    }

    /**
     * Replaces the row of type [T] with [row] (or drops it when null) and keeps the rows in the
     * hub's order: GUESSED from the rows' roles, the notice first, then stories, banners, the Black
     * Friday banner, then categories, the offers and the previously purchased widget.
     */
    private inline fun <reified T : ViewItem2> HubUiState.withRow(row: T?): HubUiState {
        val rows = viewItems.filterNot { it is T } + listOfNotNull(row)
        return copy(viewItems = rows.sortedBy(::rank))
    }

    private fun HubUiState.withStories(loadState: LoadState3): HubUiState = withRow(StoriesUiState(loadState))

    private fun rank(item: ViewItem2): Int = when (item) {
        is EmergencyNotificationViewItem -> 0
        is StoriesUiState -> 1
        is BannersViewItem -> 2
        is BlackFridayBannerViewItem -> 3
        is PopularCategoriesCarouselState -> 4
        is SpecProductsViewItem -> 5
        is ProductImagesViewItem -> 6
        else -> 7
    }

    private companion object {
        const val BANNERS_TAG = "hub_banners"
    }
}
