/*
 * Turns categories screen UI events into outgoing work without building a new state. Each branch
 * either returns a one-shot CategoriesCommand for the screen or produces a list of Command
 * effects. Branches that need the screen to act return early with a StateUpdate holding only that
 * UI command. The rest fall through to one effect-only StateUpdate at the end. Banner clicks are
 * resolved through the injected BannerRouterFactory, and category or menu clicks can become deep
 * link effects.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import unnamed.BannerRouterFactory
import unnamed.CategoriesState
import unnamed.ExternalRoute
import unnamed.IntegerResultMapper
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

class CategoriesUpdate(
    private val destinationResolver: BannerRouterFactory,
) : Reducer<CategoriesState, CategoriesMsg.UiEvent, CategoriesCommand, Command> {

    /**
     * State is read only for the address on refresh, and every returned StateUpdate passes null as
     * the state.
     */
    override fun reduce(
        state: CategoriesState,
        msg: CategoriesMsg.UiEvent,
    ): StateUpdate<CategoriesState, CategoriesCommand, Command> {

        // commands may end up null, for example on refresh without an address or for an unhandled
        // route kind, and is then passed as-is to the final update.
        val commands = when (msg) {
            is CategoriesMsg.UiEvent.OnScreenStarted ->
                listOf(Command.SubscribeToAddresses)

            is CategoriesMsg.UiEvent.OnOpenCatalog ->
                listOf(Command.UnSubscribeFromAddressUpdates)

            is CategoriesMsg.UiEvent.OnDisableOrderTopUpStatus ->
                listOf(Command.DisableOrderTopUpStatus)

            is CategoriesMsg.UiEvent.OnRefresh -> {

                // If state.address is null, or the mapped id is null, the chain yields null and no
                // banners are requested. Otherwise the id is used as the store for the
                // CatalogFirstLevel placement.
                state.address
                    ?.let(IntegerResultMapper::toInteger)
                    ?.let { addressId ->

                        listOf(
                            Command.GetRetailRocketPlacementBanners(
                                storeId = addressId,
                                placement = RetailRocketPlacement.CatalogFirstLevel,
                            )
                        )

                    }
            }

            is CategoriesMsg.UiEvent.OnCategoryClicked -> {

                val category = msg.category

                // url is null when the category has no links.
                val url = category.links?.requireLink()
                val hasNoSubcategories =
                    category.secondLevelCategories.isNullOrEmpty()

                // Категория-ссылка без подкатегорий открывается как диплинк
                if (
                    category.type == CategoryTypes.LINK.value &&
                    !url.isNullOrBlank() &&
                    hasNoSubcategories
                ) {
                    // Example: a LINK category with a non-blank url and null or empty
                    // secondLevelCategories lands here. A LINK category that has subcategories
                    // goes to OpenCategory instead.
                    listOf(Command.HandleDeepLink(url, null))
                } else {
                    // Returning here skips the final effect-only update, so the screen gets
                    // OpenCategory and no Command is sent.
                    return StateUpdate(
                        null,
                        listOf(
                            CategoriesCommand.OpenCategory(category),
                        ),
                        null,
                    )
                }
            }

            is CategoriesMsg.UiEvent.CategoryMenuItemClicked -> {

                // Every menu item opens as a deep link tagged UnderSearch, and the label joins
                // Catalog_ with the item text, so text Milk gives Catalog_Milk.
                val item = msg.item

                // HANDLE DEEPLINK
                listOf(
                    Command.HandleDeepLink(
                        url = item.url,
                        source = DeeplinkSource.UnderSearch(
                            AnalyticsProductSource(
                                "UnderSearch",
                                "Catalog_${item.text}",
                            )
                        )
                    )
                )
            }

            is CategoriesMsg.UiEvent.OnBannerClicked -> {

                val banner = msg.banner

                // The route kind is decided from the banner name, link and type together.
                val router = destinationResolver.createRouter(
                    bannerMarker = banner.name,
                    deepLinkUrl = banner.link,
                    bannerType = banner.type,
                )

                // A ServiceRoute goes to the screen as a UI command, HandleAsDeeplink becomes an
                // effect, and any other route yields no command at all.
                when (router) {
                    is ExternalRoute.ServiceRoute -> {
                        return StateUpdate(
                            null,
                            listOf(
                                CategoriesCommand.OpenBannerDestination(router)
                            ),
                            null,
                        )
                    }

                    is ExternalRoute.HandleAsDeeplink -> {
                        listOf(
                            Command.HandleDeepLink(router.url, null)
                        )
                    }

                    else -> null
                }


            }

            is CategoriesMsg.UiEvent.OnBannerViewed -> {
                null
            }

            is CategoriesMsg.UiEvent.OnBannerHalfVisibilityChanged -> {
                null
            }

            is CategoriesMsg.UiEvent.OnBannerRknBadgeClick -> {
                // RKN badge and token events return only UI commands and never produce effects.
                return StateUpdate(
                    null,
                    listOf(
                        CategoriesCommand.ShowRknInfo(msg.rknInfo)
                    ),
                    null,
                )
            }

            is CategoriesMsg.UiEvent.OnCopyRknToken -> {
                return StateUpdate(
                    null,
                    listOf(
                        CategoriesCommand.CopyRknToken(msg.token)
                    ),
                    null,
                )
            }
        }

        // Reached only by branches that did not return early, and commands fills the effect slot.
        return StateUpdate(null, null, commands)
    }
}
