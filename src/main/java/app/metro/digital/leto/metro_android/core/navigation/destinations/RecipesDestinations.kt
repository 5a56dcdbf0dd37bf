/*
 * Opens the recipes flow: route puts an optional RecipesNavigation into RecipesRouterFragmentArgs
 * and navigates to the recipes graph, always with the same back-stack options.
 * AllRecipesDestination sends no navigation case, and OpenedRecipeDestination sends OpenedRecipe
 * with its recipe data.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import androidx.navigation.navOptions
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.recipes.RecipesNavigation
import app.metro.digital.leto.metro_android.flow.recipes.RecipesRouterFragmentArgs
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

object RecipesDestinations : Graph<RecipesNavigation> {

    val Destinations.recipes: RecipesDestinations
        get() = RecipesDestinations

    val allRecipes: AllRecipesDestination
        get() = AllRecipesDestination

    val openedRecipe: OpenedRecipeDestination
        get() = OpenedRecipeDestination

    override fun route(navigation: RecipesNavigation?): NavigationAction =
        NavigationAction { navController ->
            navController.navigate(
                R.id.recipes_graph,
                RecipesRouterFragmentArgs(navigation).toBundle(),
                navOptions {
                    // Entries above recipesRouterFragment are popped and their state saved; the
                    // router entry itself stays because inclusive is false.
                    popUpTo(R.id.recipesRouterFragment) {
                        inclusive = false
                        saveState = true
                    }
                    // With launchSingleTop off, a new entry is pushed even when the graph is
                    // already on top. With restoreState off, previously saved state is not brought
                    // back.
                    launchSingleTop = false
                    restoreState = false
                }
            )
        }

    object AllRecipesDestination : Destination {

        fun action() = RecipesDestinations.route()
    }

    object OpenedRecipeDestination : Destination {

        fun action(data: RecipeData) = RecipesDestinations.route(RecipesNavigation.OpenedRecipe(data))
    }
}
