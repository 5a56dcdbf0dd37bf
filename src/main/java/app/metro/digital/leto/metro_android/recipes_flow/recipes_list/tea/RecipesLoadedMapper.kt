/*
 * Wraps a loaded-recipes resource of any status into an OnRecipesLoaded event so the result can
 * enter the recipes list message flow.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import unnamed.RecipesData
import unnamed.Resource2

object RecipesLoadedMapper : (Resource2<RecipesData>) -> RecipesListMessage.RecipesListEvent.OnRecipesLoaded {
    override fun invoke(resource: Resource2<RecipesData>): RecipesListMessage.RecipesListEvent.OnRecipesLoaded =
        RecipesListMessage.RecipesListEvent.OnRecipesLoaded(resource)
}
