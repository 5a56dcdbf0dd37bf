package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource
import com.metro.tea.core.reducer.StateUpdate
import unnamed.SubCategoriesState
import unnamed.isNotNullOrEmpty
import unnamed.toInteger

class SubCategoriesReducer :
    Reducer<SubCategoriesState, SubCategoriesContract.Effect, Nothing, SubCategoriesCommand> {

    override fun reduce(
        state: SubCategoriesState,
        effect: SubCategoriesContract.Effect
    ): StateUpdate<SubCategoriesState, Nothing, SubCategoriesCommand> =
        when (effect) {
            is SubCategoriesContract.Effect.ActiveCardInfoReached -> {
                val data = effect.activeCard
                // Loading or error results are dropped, so the last loaded bonuses stay in state.
                if (data !is Resource.Data) {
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
                StateUpdate(
                    state = state.copy(
                        isOrderTopUp = effect.isOrderTopUp
                    )
                )
            }
            is SubCategoriesContract.Effect.AddressInfoUpdatesReached -> {
                val addressState = effect.address
                // A repeated equal address queues no commands, so banner and category requests are
                // not sent again.
                if (state.address == addressState)
                    StateUpdate()
                else {
                    // If the address yields no shop id, the address is still stored but no command
                    // is queued.
                    val shopId = addressState.toInteger()
                    StateUpdate(
                        state = state.copy(
                            address = addressState
                        ),
                        commands = buildList {
                            val first = state.firstLevelCategory.getOrNull()
                            // A banner is requested only for this category type.
                            val isNotStandardCategory = first?.type == CategoryTypes.NON_VIRTUAL_CATEGORY.value
                            if (isNotStandardCategory) {
                                val subCategoryName = state.subCategory.getOrNull()?.name
                                // Example: "Drinks" with subcategory "Juice" gives "Drinks/Juice",
                                // and "Drinks" alone gives "Drinks"; an empty path skips the
                                // banner request.
                                val path = first?.name.orEmpty() + subCategoryName?.let { "/$it" }.orEmpty()
                                shopId?.takeIf { path.isNotNullOrEmpty() }
                                    ?.let { add(SubCategoriesCommand.GetRetailRocketPlacementBanner(it, RetailRocketPlacement.SubCategoriesBanner, path)) }
                            }

                            // Category info is requested for every category type once a shop id
                            // exists, with an empty slug if there is no first-level category.
                            shopId?.let { add(SubCategoriesCommand.GetCategoryInfo(shopId, first?.slug.orEmpty())) }
                        }
                    )
                }
            }
            is SubCategoriesContract.Effect.CategoryReached -> {
                // Stored as received, including non-data results, unlike the card bonuses.
                StateUpdate(
                    state = state.copy(
                        categoryInfo = effect.categoryInfo
                    )
                )
            }
            is SubCategoriesContract.Effect.RetailRocketPlacementBannerLoaded -> {
                StateUpdate(
                    state = state.copy(
                        retailRocketPlacementBanner = effect.bannerResource
                    )
                )
            }
        }
}
