/*
 * Turns each message into a StateUpdate that holds an optional new state, navigation list and
 * command list. The screen's work starts with OnViewCreated asking for address updates. Each new
 * address is stored and triggers a request for category info and, for first-level categories of
 * type NON_VIRTUAL_CATEGORY, a placement banner; those results come back as effects that fill the
 * state. Clicks and other user actions never change state: they produce one navigation target or a
 * command such as a deep link. Analytics are sent in the state machine's side-effect block, not
 * here.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategoriesFunctions
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OnBannerClicked
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OnBannerHalfVisibilityChanged
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OnBannerRknBadgeClick
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OnDestroyView
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OnDisableOrderTopUpStatus
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OnNavigateBackClick
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OnSearchClicked
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OnViewCreated
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.OpenBarcodeSearchClicked
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction.SubCategoryItemClicked
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.BannerRouterFactory
import unnamed.ExternalRoute
import unnamed.IntegerResultMapper
import unnamed.Resource2
import unnamed.SubCategoriesState
import unnamed.isNotNullOrEmpty

/**
 * The sub-categories screen's reducer: the user's actions ([UiAction]: navigation and commands, the
 * state stays) and the loaded results ([SubCategoriesContract.Effect]: the state). The two halves
 * stood as two classes of this name (one file each); they are one class now.
 */
class SubCategoriesReducer(
    private val categoryMapper: SubCategoriesFunctions,
    private val destinationResolver: BannerRouterFactory
) : Reducer<SubCategoriesState, SubCategoriesContract, SubCategoriesNavigation, SubCategoriesCommand> {

    /**
     * The when has no else branch, so it stays exhaustive over UiAction and Effect; a new message
     * kind fails to compile until it is routed here.
     */
    override fun reduce(
        state: SubCategoriesState,
        message: SubCategoriesContract
    ): StateUpdate<SubCategoriesState, SubCategoriesNavigation, SubCategoriesCommand> =
        when (message) {
            is UiAction -> reduceAction(state, message)
            is SubCategoriesContract.Effect -> reduceEffect(state, message)
        }

    private fun reduceEffect(
        state: SubCategoriesState,
        effect: SubCategoriesContract.Effect
    ): StateUpdate<SubCategoriesState, SubCategoriesNavigation, SubCategoriesCommand> =
        when (effect) {
            is SubCategoriesContract.Effect.ActiveCardInfoReached -> {
                val data = effect.activeCard
                // Only a Data result replaces activeCardBonuses; Loading or any other state
                // returns StateUpdate() with no state. The last loaded card therefore stays, and
                // before the first one arrives the initial Loading value stays.
                if (data !is Resource2.Data) {
                    StateUpdate()
                } else {
                    StateUpdate(
                        state = state.copy(
                            activeCardBonuses = data
                        )
                    )
                }
            }
            is SubCategoriesContract.Effect.OrderTopUpStatusUpdated -> {
                // The flag is copied on every update, even when it equals the stored one.
                StateUpdate(
                    state = state.copy(
                        isOrderTopUp = effect.isOrderTopUp
                    )
                )
            }
            is SubCategoriesContract.Effect.AddressInfoUpdatesReached -> {
                val addressState = effect.address
                // An equal repeated address returns nothing, so category info and the banner are
                // not requested again. The initial null address differs from any non-null one, so
                // the first real address always passes.
                if (state.address == addressState)
                    StateUpdate()
                else {
                    // When shopId comes out null, the new address is still stored but no command
                    // is added, so neither the banner nor category info loads for it.
                    val shopId = IntegerResultMapper.toInteger(addressState)
                    StateUpdate(
                        state = state.copy(
                            address = addressState
                        ),
                        commands = buildList {
                            val first = state.firstLevelCategory.toNullable()
                            // The banner is requested only when the first-level category's type
                            // equals CategoryTypes.NON_VIRTUAL_CATEGORY.value; a missing
                            // first-level category never matches.
                            val isNotStandardCategory = first?.type == CategoryTypes.NON_VIRTUAL_CATEGORY.value
                            if (isNotStandardCategory) {
                                val subCategoryName = state.subCategory.toNullable()?.name
                                // The path joins the two names with a slash: Food and Dairy give
                                // Food/Dairy, and Food alone gives Food. With neither name the
                                // path is empty and no banner command is added.
                                val path = first?.name.orEmpty() + subCategoryName?.let { "/$it" }.orEmpty()
                                shopId?.takeIf { path.isNotNullOrEmpty() }
                                    ?.let { add(SubCategoriesCommand.GetRetailRocketPlacementBanner(it, RetailRocketPlacement.SubCategoriesBanner, path)) }
                            }

                            // This is added after the banner command, so it comes second in the
                            // list; without a first-level category the slug falls back to an empty
                            // string.
                            shopId?.let { add(SubCategoriesCommand.GetCategoryInfo(shopId, first?.slug.orEmpty())) }
                        }
                    )
                }
            }
            is SubCategoriesContract.Effect.CategoryReached -> {
                // Unlike the active card, the category result is stored in any Resource2 state, so
                // a later non-Data result replaces earlier data.
                StateUpdate(
                    state = state.copy(
                        categoryInfo = effect.categoryInfo
                    )
                )
            }
            is SubCategoriesContract.Effect.RetailRocketPlacementBannerLoaded -> {
                // The banner Resource is likewise stored whatever its state.
                StateUpdate(
                    state = state.copy(
                        retailRocketPlacementBanner = effect.bannerResource
                    )
                )
            }
        }

    private fun reduceAction(
        state: SubCategoriesState,
        action: UiAction
    ): StateUpdate<SubCategoriesState, SubCategoriesNavigation, SubCategoriesCommand> {
        return when (action) {
            is OnViewCreated -> {
                // Every action branch returns a null state. OnViewCreated starts the address
                // subscription and OnDestroyView below ends it, so the two stay paired with the
                // view's life.
                val subscribeCommand = SubCategoriesCommand.SubscribeToAddresses
                val command = listOf(subscribeCommand)
                return StateUpdate(null, null, command)
            }

            is OnDestroyView -> {
                val unSubscribeCommand = SubCategoriesCommand.UnSubscribeFromAddressUpdates
                val command = listOf(unSubscribeCommand)
                return StateUpdate(null, null, command)
            }

            is SubCategoryItemClicked -> {

                // At most one navigation is added and the list may stay empty; the deep-link
                // branch returns early without any navigation.
                val navigationEntities = mutableListOf<SubCategoriesNavigation>()
                val subCategory = action.subCategory
                val subCategoryUrl = subCategory.links?.requireLink()

                // The first matching branch wins. A LINK item with children opens as a
                // sub-category even if it has a URL, while a LINK item with no children but a
                // non-blank URL becomes a deep link. The fixed-name item is checked before the
                // virtual test. Anything left, including a LINK item with a blank URL and no
                // children, opens as a category.
                when {
                    subCategory.type == CategoryTypes.LINK.value && subCategory.items?.isNotEmpty() == true -> {
                        navigationEntities.add(
                            SubCategoriesNavigation.OpenSubCategory(
                                category = subCategory,
                                type = CategoryType.CATEGORY
                            )
                        )
                    }

                    subCategoryUrl?.isNotBlank() == true && subCategory.type == CategoryTypes.LINK.value -> {
                        val handleAsDeeplinkCommand =
                            SubCategoriesCommand.HandleDeepLink(link = subCategoryUrl)
                        val command = listOf(handleAsDeeplinkCommand)
                        return StateUpdate(null, null, command)
                    }

                    // "Show all" item
                    subCategory.name == "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432\u0441\u0435" -> {
                        // The item is matched by exact name, so a label that differs in any
                        // character falls through to the later branches.
                        // The category whose screen this is: type 2 opens the sub-category, type 1 the first level;
                        // without it (or with another type) nothing opens.
                        when (state.subCategoryType) {
                            // If no category comes out, navigationEntities stays empty and the
                            // click navigates nowhere.
                            2 -> state.subCategory.toNullable()?.let(categoryMapper::createCategory)
                            1 -> state.firstLevelCategory.toNullable()?.let(categoryMapper::createCategory)
                            else -> null
                        }?.let { category ->
                            navigationEntities.add(SubCategoriesNavigation.OpenCategory(category = category, type = CategoryType.CATEGORY))
                        }
                    }

                    // A virtual item needs more than one child to open as a sub-category; with one
                    // child or none it falls to the else branch and opens as a category.
                    subCategory.isVirtual && subCategory.items.orEmpty().size > 1 -> {
                        navigationEntities.add(
                            SubCategoriesNavigation.OpenSubCategory(
                                category = subCategory,
                                type = CategoryType.CATEGORY
                            )
                        )
                    }

                    else -> {
                        val openCategoryEntity =
                            SubCategoriesNavigation.OpenCategory(
                                category = categoryMapper.createCategory(subCategory),
                                type = CategoryType.CATEGORY
                            )
                        navigationEntities.add(openCategoryEntity)
                    }
                }
                return StateUpdate(null, navigationEntities, null)
            }

            is OpenBarcodeSearchClicked -> {
                val navigationEntity = SubCategoriesNavigation.OpenBarcodeSearchClicked
                return StateUpdate(null, listOf(navigationEntity), null)
            }

            is OnDisableOrderTopUpStatus -> {
                val orderTopUpStatusCommand = SubCategoriesCommand.DisableOrderTopUpStatus
                val commands = listOf(orderTopUpStatusCommand)

                return StateUpdate(null, null, commands)
            }

            is OnSearchClicked -> {
                val searchSource = when {
                    // When there is a current sub-category, its isVirtual decides. Without one,
                    // the first-level type is checked with isLinkType, and with neither the result
                    // is Category. For example, a non-virtual sub-category gives Category even
                    // under a link-type first-level category.
                    state.subCategory.toNullable()?.isVirtual ?: state.firstLevelCategory.toNullable()?.let { CategoryTypes.isLinkType(it.type.orEmpty()) } ?: false -> {
                        SearchSource.VirtualCategory
                    }

                    else -> {
                        SearchSource.Category
                    }
                }
                val openSearchNavigation = SubCategoriesNavigation.OpenSearch(searchSource)
                val navigations = listOf(openSearchNavigation)
                return StateUpdate(null, navigations, null)
            }

            is OnBannerRknBadgeClick -> {
                val rknInfo = action.rknInfo
                val navigation = SubCategoriesNavigation.ShowRknInfo(rknInfo)
                return StateUpdate(null, listOf(navigation), null)
            }

            is OnBannerClicked -> {
                val banner = action.banner
                // The router decides from the banner's name, url and type. A ServiceRoute becomes
                // navigation, HandleAsDeeplink becomes a deep-link command with the route's url,
                // and any other route gives an empty update, so the click does nothing.
                return when (val jsonErrors = destinationResolver.createRouter(banner.name, banner.url, banner.type)) {
                    is ExternalRoute.ServiceRoute -> {
                        val navigation = SubCategoriesNavigation.OpenBannerDestination(destination = jsonErrors)
                        StateUpdate(null, listOf(navigation), null)
                    }

                    is ExternalRoute.HandleAsDeeplink -> {
                        val urlLink = jsonErrors.url
                        val handleAsDeeplinkCommand = SubCategoriesCommand.HandleDeepLink(link = urlLink)
                        val commands = listOf(handleAsDeeplinkCommand)
                        StateUpdate(null, null, commands)
                    }

                    else -> StateUpdate(null, null, null)
                }
            }

            is OnBannerHalfVisibilityChanged -> {
                // Visibility changes produce no state, navigation or command here, and the state
                // machine's side-effect block does not track them either.
                return StateUpdate(null, null, null)
            }

            is OnNavigateBackClick -> {
                val navigationEntity = SubCategoriesNavigation.NavigateBack
                return StateUpdate(null, listOf(navigationEntity), null)
            }
        }
    }
}
