/*
 * Builds the two navigation actions that leave the favourites router. Only the shared action
 * carries data: an "articles" int array placed in its argument bundle. The other action is an
 * ActionOnlyNavDirections with no arguments.
 */
package app.metro.digital.leto.metro_android.flow.favorites

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R

/**
 * Never instantiated; callers use the companion factories only.
 */
class FavoritesRouterFragmentDirections private constructor() {
    /**
     * As a data class holding an IntArray, its equality compares the array by reference, not by
     * content.
     */
    private data class ActionFavoritesRouterToSharedFavoritesFragment(
        val articles: IntArray
    ) : NavDirections {
        override val actionId: Int = R.id.action_favoritesRouter_to_sharedFavoritesFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh bundle is built on each read of arguments.
                val result = Bundle()
                result.putIntArray("articles", this.articles)
                return result
            }
    }

    companion object {
        fun actionFavoritesRouterToSharedFavoritesFragment(articles: IntArray): NavDirections =
            ActionFavoritesRouterToSharedFavoritesFragment(articles)

        fun actionFavoritesRouterToFavoritesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_favoritesRouter_to_favoritesFragment)
    }
}
