/*
 * Defines every message the recipes list accepts. Events carry results that arrive from outside,
 * and the mappers wrap loaded data and addresses into them. Commands are user or paging actions
 * that RecipesListUpdater reduces.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import unnamed.AddressState
import unnamed.RecipesData
import unnamed.Resource2

sealed interface RecipesListMessage {

    sealed interface RecipesListEvent: RecipesListMessage {

        data class OnRecipesLoaded(val recipesData: Resource2<RecipesData>): RecipesListEvent
        data class AddressUpdated(val address: AddressState): RecipesListEvent
    }

    sealed interface RecipesListCommand: RecipesListMessage {

        data object OpenFiltersClicked : RecipesListCommand
        data class OnFiltersUpdated(val filters: Map<Long, List<RecipeFilterItemModel>>) : RecipesListCommand
        data class OpenRecipeClicked(val slug: String) : RecipesListCommand

        /**
         * Sent to request more recipes; the updater ignores it while a load is running.
         */
        data object LoadNextPage: RecipesListCommand
    }
}
