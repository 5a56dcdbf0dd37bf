/*
 * Lists the one-time UI actions the recipes list reducer can emit instead of changing state: open
 * a recipe, open the filter screen, or show a text message.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

sealed interface RecipesListEffect {

    data class OpenRecipe(val recipeSlug: String) : RecipesListEffect
    /**
     * Carries the full current filter map so the filter screen opens with the active selection.
     */
    data class OpenFilters(val filters: Map<Long, List<RecipeFilterItemModel>>) : RecipesListEffect
    data class ShowMessage(val message: Text.StringResourceText ) : RecipesListEffect

}
