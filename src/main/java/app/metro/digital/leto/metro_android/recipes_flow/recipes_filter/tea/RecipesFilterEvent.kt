/*
 * Inputs to the recipes filter logic, grouped into two sealed subtypes. The three data events are
 * what LoadFiltersMapper, LoadRecipesMapper and ObserveAddressesMapper produce, and their payloads
 * stay wrapped in Resource2 or AddressState. The UI events cover clicking an item, opening a
 * filter's full value list, getting a result back from the values screen, clearing, applying and
 * closing. Because each level is sealed, a when over these types can list every case without an
 * else branch.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesResult

import unnamed.AddressState
import unnamed.RecipeFilterData
import unnamed.RecipesData
import unnamed.Resource2

/**
 * FilterDataEvent carries loaded data and Ui carries user actions.
 */
sealed interface RecipesFilterEvent {
    sealed interface FilterDataEvent : RecipesFilterEvent {
        data class OnFiltersLoaded(
            val filtersData: Resource2<RecipeFilterData>,
        ) : FilterDataEvent

        data class OnRecipesLoaded(
            val recipesData: Resource2<RecipesData>,
        ) : FilterDataEvent

        data class AddressUpdated(val address: AddressState) : FilterDataEvent
    }

    sealed interface Ui : RecipesFilterEvent {
        data class FilterValuesResult(
            val result: RecipesFilterValuesResult,
        ) : Ui

        /**
         * Carries the clicked item together with a list of values, so a handler gets both in one
         * event.
         */
        data class FilterItemClick(
            val values: List<RecipeFilterItemModel>,
            val item: RecipeFilterItemModel,
        ) : Ui

        data class AllFilterValuesClick(
            val filter: RecipeFilterModel,
        ) : Ui

        data object ClearClick : Ui

        data object ApplyClick : Ui

        data object CloseClick : Ui
    }
}
