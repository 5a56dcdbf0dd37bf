/*
 * Maps a Resource to a new SingleRecipeReached event that carries the same resource unchanged.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import unnamed.Resource
import unnamed.SingleRecipeReached

private class GetRecipeFactory : (Resource) -> SingleRecipeReached {

    override fun invoke(resource: Resource): SingleRecipeReached {
        return SingleRecipeReached(resource)
    }

    companion object {
        /**
         * The class keeps no fields, so this single instance can be reused for every mapping.
         */
        val instance = GetRecipeFactory()
    }
}
