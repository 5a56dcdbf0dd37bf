/*
 * Reads the request in onAttach and at once forwards to either the shared-favourites screen or the
 * favourites screen, so this fragment only redirects and shows nothing of its own. The raw
 * "navigation" argument is checked first because it can hold a ShoppingListNavigation value. The
 * typed args are read only in the else branch, since navArgs is lazy and its bundle cast would
 * fail on that value.
 */
package app.metro.digital.leto.metro_android.flow.favorites

import android.content.Context

import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.core.fragment.AppFragment
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation

class FavoritesRouterFragment : AppFragment() {

    private val args: FavoritesRouterFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The catalogue (the newer generation) asks for the favourites with
        // ShoppingListNavigation.FavoriteProducts, whose screen is this graph's favourites screen.
        val navigation = when (arguments?.get("navigation")) {
            ShoppingListNavigation.FavoriteProducts -> FavoritesNavigation.Favorites
            else -> args.navigation
        }

        when {
            navigation is FavoritesNavigation.Shared -> navigateToSharedFavorites(navigation.articles)
            navigation is FavoritesNavigation.Favorites -> navigateToFavorites()
            // A missing argument gives a null navigation and opens the plain favourites screen.
            navigation == null -> navigateToFavorites()
        }
    }

    private fun navigateToSharedFavorites(articles: List<Int>) {
        val direction = FavoritesRouterFragmentDirections
            .actionFavoritesRouterToSharedFavoritesFragment(articles.toIntArray())
        navController.tryNavigate(direction)
    }

    private fun navigateToFavorites() {
        val direction = FavoritesRouterFragmentDirections
            .actionFavoritesRouterToFavoritesFragment()
        navController.tryNavigate(direction)
    }
}
