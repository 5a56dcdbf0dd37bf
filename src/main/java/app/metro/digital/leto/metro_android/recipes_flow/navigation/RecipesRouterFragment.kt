/*
 * On attach, reads its navigation argument and forwards to another destination: recipe details
 * with the given parameters, or the recipes list when the argument is null. Both branches get the
 * nav controller for this fragment. The details branch relies on navigateIfPresent. The list
 * branch checks that the current destination has the action before calling navigate.
 */
package app.metro.digital.leto.metro_android.recipes_flow.navigation

import android.content.Context
import android.os.Bundle

import androidx.navigation.fragment.navArgs

import unnamed.ActionRecipesRouterFragmentToRecipeDetailsFragment
import unnamed.BaseFragment
import unnamed.NavigationHelper
import unnamed.RecipesRouterFragmentArgs
import unnamed.navigateIfPresent

import www.metro.com.R

/**
 * Router fragment that opens the screen given by its navigation argument
 */
class RecipesRouterFragment : BaseFragment(0) {
    /**
     * The args are only read in onAttach, so the fragment's arguments must already be set by then.
     */
    private val navArgsLazy = navArgs<RecipesRouterFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        when (val navigation = navArgsLazy.value.navigation) {
            is RecipesNavigation.RecipeDetails -> {
                val action = ActionRecipesRouterFragmentToRecipeDetailsFragment(
                    navigation.params,
                )
                NavigationHelper.findNavController(this).navigateIfPresent(action)
            }
            null -> {
                // The recipes list is opened with an empty bundle, so it receives no arguments
                // from here.
                val bundle = Bundle()
                val controller = NavigationHelper.findNavController(this)
                // Navigate only when the current destination has this action
                if (controller.currentDestination
                        ?.getAction(R.id.action_recipesRouterFragment_to_recipesFragment) != null
                ) {
                    controller.navigate(R.id.action_recipesRouterFragment_to_recipesFragment, bundle, null)
                }
            }
        }
    }
}
