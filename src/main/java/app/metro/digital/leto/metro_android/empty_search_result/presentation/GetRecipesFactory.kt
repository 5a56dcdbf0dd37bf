/*
 * Maps a Resource to a RecipesReached event that carries the resource as given, with no checks.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import unnamed.RecipesReached
import unnamed.Resource

private class GetRecipesFactory : (Resource) -> RecipesReached {

    override fun invoke(resource: Resource): RecipesReached {
        return RecipesReached(resource)
    }

    companion object {
        /**
         * Stateless, so one shared instance is enough for all calls.
         */
        val instance = GetRecipesFactory()
    }
}
