package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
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
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import unnamed.BannerRouterFactory
import unnamed.CategoryRepository
import unnamed.ExternalRoute
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.SubCategoriesState
import unnamed.doOnValue

/**
 * Maps each UiAction to a StateUpdate of state, navigation and commands, in that order.
 */
class SubCategoriesReducer(
    private val categoryMapper: CategoryRepository,
    private val destinationResolver: BannerRouterFactory
) : Reducer<SubCategoriesState, UiAction, SubCategoriesNavigation, SubCategoriesCommand> {

    override fun reduce(
        state: SubCategoriesState,
        action: UiAction
    ): StateUpdate<SubCategoriesState, SubCategoriesNavigation, SubCategoriesCommand> {
        // Every branch passes null as the state, so this reducer never changes screen state.
        return when (action) {
            is OnViewCreated -> {
                // Paired with the unsubscribe on OnDestroyView; dropping either side breaks the
                // tie between the address subscription and the view lifetime.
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

                val navigationEntities = mutableListOf<SubCategoriesNavigation>()
                val subCategory = action.subCategory
                // Null when links is null; requireLink is only called when links is present.
                val subCategoryUrl = subCategory.links?.requireLink()

                // Branch order matters. A LINK item with children opens as a subcategory even if
                // it also has a URL; only a LINK item without children reaches the deep-link
                // branch. Null items counts as empty.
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
                            SubCategoriesCommand.HandleDeepLink(urlLink = subCategoryUrl)
                        val command = listOf(handleAsDeeplinkCommand)
                        // Leaves early with a command and no navigation list.
                        return StateUpdate(null, null, command)
                    }

                    // "Show all" item
                    subCategory.name == "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432\u0441\u0435" -> {
                        // The item is matched by exact name, so a label that differs in any
                        // character falls through to the later branches.
                        when (state.subCategoryType) {
                            SubCategoryTypes.VIRTUAL_PARENT_CATEGORY -> {
                                // If doOnValue does not run its block, navigationEntities stays
                                // empty and an empty list is returned.
                                state.subCategory.doOnValue { subCategory ->
                                    val openCategoryEntity =
                                        SubCategoriesNavigation.OpenCategory(
                                            category = categoryMapper.toCategory(subCategory),
                                            type = CategoryType.CATEGORY
                                        )
                                    navigationEntities.add(openCategoryEntity)
                                }
                            }
                            SubCategoryTypes.FIRST_LEVEL_CATEGORY -> {
                                state.firstLevelCategory.doOnValue { firstLevelCategory ->
                                    val openCategoryEntity =
                                        SubCategoriesNavigation.OpenCategory(
                                            category = categoryMapper.toCategory(firstLevelCategory),
                                            type = CategoryType.CATEGORY
                                        )
                                    navigationEntities.add(openCategoryEntity)
                                }
                            }
                        }
                    }

                    // Needs at least two children. A virtual item with 0 or 1 items falls to else
                    // and opens directly as a category.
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
                                category = categoryMapper.toCategory(subCategory),
                                type = CategoryType.CATEGORY
                            )
                        navigationEntities.add(openCategoryEntity)
                    }
                }
                // The list can be empty here, as in the name-matched branch when no value is
                // present.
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
                    // If subCategory has a value, its isVirtual decides, even when false, and
                    // firstLevelCategory is not checked. Otherwise a null type becomes "" before
                    // isLinkType. With both absent, the search source is Category.
                    state.subCategory.value?.isVirtual ?: state.firstLevelCategory.value?.let { CategoryTypes.isLinkType(it.type.orEmpty()) } ?: false -> {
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
                // ServiceRoute leads to navigation and HandleAsDeeplinkRoute to a command; any
                // other route yields an empty update.
                return when (val jsonErrors = destinationResolver.createRouter(banner.name, banner.url, banner.type)) {
                    is ExternalRoute.ServiceRoute -> {
                        val navigation = SubCategoriesNavigation.OpenBannerDestination(destination = jsonErrors)
                        StateUpdate(null, listOf(navigation), null)
                    }

                    is ExternalRoute.HandleAsDeeplinkRoute -> {
                        val urlLink = jsonErrors.url
                        val handleAsDeeplinkCommand = SubCategoriesCommand.HandleDeepLink(urlLink = urlLink)
                        val commands = listOf(handleAsDeeplinkCommand)
                        StateUpdate(null, null, commands)
                    }

                    else -> StateUpdate(null, null, null)
                }
            }

            is OnBannerHalfVisibilityChanged -> {
                // Visibility is accepted but has no effect; nothing is recorded or emitted.
                return StateUpdate(null, null, null)
            }

            is OnNavigateBackClick -> {
                val navigationEntity = SubCategoriesNavigation.NavigateBack
                return StateUpdate(null, listOf(navigationEntity), null)
            }
        }
    }
}
