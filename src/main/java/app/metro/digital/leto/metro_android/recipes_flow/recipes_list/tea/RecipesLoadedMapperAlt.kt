/*
 * Wraps a recipes resource into an OnRecipesLoaded event in the same way, passing the resource
 * through unchanged for the recipes list.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import unnamed.RecipesData
import unnamed.Resource2

object RecipesLoadedMapperAlt : (Resource2<RecipesData>) -> RecipesListMessage.RecipesListEvent.OnRecipesLoaded {
    override fun invoke(resource: Resource2<RecipesData>): RecipesListMessage.RecipesListEvent.OnRecipesLoaded =
        RecipesListMessage.RecipesListEvent.OnRecipesLoaded(resource)
}
