/*
 * Forwards to a recipes screen as soon as the fragment attaches, choosing the target from the
 * optional navigation argument. With no argument it enters the recipes graph, and with
 * OpenedRecipe it goes to the opened-recipe screen and passes the recipe data along.
 */
package app.metro.digital.leto.metro_android.flow.recipes

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import unnamed.BaseFragment
import unnamed.navigateIfPresent

class RecipesRouterFragment : BaseFragment() {

    private val navArgs: RecipesRouterFragmentArgs by navArgs()

    /**
     * Navigation runs in onAttach, before any view is created, so this fragment only dispatches
     * and never shows its own layout.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (val navigation = navArgs.navigation) {
            null -> {
                findNavController().navigateIfPresent(ActionOnlyNavDirections(R.id.recipes_graph))
            }
            is RecipesNavigation.OpenedRecipe -> {
                findNavController().navigateIfPresent(RecipesRouterFragmentDirections.actionRecipesRouterFragmentToOpenedRecipeFragment(navigation.data))
            }
        }
    }

}
