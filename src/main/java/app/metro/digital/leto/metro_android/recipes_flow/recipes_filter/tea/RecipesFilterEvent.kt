package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import app.metro.digital.leto.metro_android.address.domain.model.Address
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesResult

import unnamed.RecipeFilterData
import unnamed.RecipesData

/**
 * FilterDataEvent carries loaded data and FilterUiEvent carries user actions.
 */
sealed interface RecipesFilterEvent {
    /**
     * The mappers in this package produce only this branch.
     */
    sealed interface FilterDataEvent : RecipesFilterEvent {
        data class OnFiltersLoaded(
            val filtersData: Resource<RecipeFilterData>,
        ) : FilterDataEvent

        data class OnRecipesLoaded(
            val recipesData: Resource<RecipesData>,
        ) : FilterDataEvent

        data class AddressUpdated(val address: Address) : FilterDataEvent
    }

    sealed interface FilterUiEvent : RecipesFilterEvent {
        data class OnFilterValuesResult(
            val result: RecipesFilterValuesResult,
        ) : FilterUiEvent

        /**
         * Carries the whole values list together with the clicked item.
         */
        data class OnFilterItemClick(
            val values: List<RecipeFilterItemModel>,
            val item: RecipeFilterItemModel,
        ) : FilterUiEvent

        data class OnAllFilterValuesClick(
            val filter: RecipeFilterModel,
        ) : FilterUiEvent

        /**
         * As data objects, repeated clear or apply clicks are equal events with no payload.
         */
        data object OnClearClick : FilterUiEvent

        data object OnApplyClick : FilterUiEvent
    }
}
