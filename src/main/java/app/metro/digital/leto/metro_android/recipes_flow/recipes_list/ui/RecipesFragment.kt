/*
 * Shows a paged list of recipes and turns the view model's state and one-off effects into screen
 * updates, navigation and dialogs. Taps on a recipe or the filter button go to the view model, and
 * the effects loop then decides what to open. Filter choices come back through a registered result
 * listener and go to the view model's applyFilters. State is collected only while the fragment is
 * at least started.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.databinding.FragmentRecipesBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.RecipesFilterParams
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.RecipesFilterFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListEffect
import unnamed.RecipesListUiState
import com.bumptech.glide.Glide
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.RecipesAdapter
import unnamed.RecipesListViewModel
import unnamed.RecipesPaginationListener
import unnamed.registerForResult
import www.metro.com.R

internal class RecipesFragment :
    BaseBindingFragment<FragmentRecipesBinding>(FragmentRecipesBinding::inflate) {

    /**
     * Created in onViewCreated before any state collection starts, so handleUiState can use it.
     */
    private lateinit var recipesAdapter: RecipesAdapter

    /**
     * Registered as a field so the result callback exists before the filter screen can return; the
     * map it receives is passed on unchanged.
     */
    private val filterResultLauncher = registerForResult(
        RecipesFilterFragment.ApplyActionKey.KEY
    ) { handleFiltersResult(it) }

    /**
     * Results from the message dialog arrive under DIALOG_RESULT and are ignored.
     */
    private val messageDialogLauncher = registerForResult(
        InfoDialogFragment.OnAction,
        DIALOG_RESULT
    ) { }

    val viewModel by viewModel<RecipesListViewModel>()

    override fun onDestroyView() {
        // Detaches the adapter so the destroyed RecyclerView no longer holds it; the next
        // onViewCreated builds a new one.
        binding.recyclerRecipes.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks are reported to the view model instead of navigating here, so navigation always
        // comes back as an OpenRecipe effect.
        recipesAdapter = RecipesAdapter(Glide.with(requireContext())) { viewModel.onRecipeClick(it) }

        val layoutManager = LinearLayoutManager(context)

        binding.recyclerRecipes.adapter = recipesAdapter
        binding.recyclerRecipes.layoutManager = layoutManager

        // Uses the same layout manager as the RecyclerView, so the listener reads the positions
        // that are actually shown.
        binding.recyclerRecipes.addOnScrollListener(
            RecipesPaginationListener(layoutManager, this)
        )

        binding.toolbarRecipes.toolbarBackButton.setOnClickListener {
            // Goes through the activity's dispatcher so any registered back callbacks still run;
            // if the fragment is detached, nothing happens.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.toolbarRecipes.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)

        binding.buttonFilter.setOnClickListener {
            viewModel.onFilterButtonClick()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older state once a newer one arrives.
            viewModel.uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest(::handleUiState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each effect is taken from the channel once; the loop ends when the view's scope is
            // cancelled, and it is not paused below STARTED.
            for (effect in viewModel.effects) {
                when (effect) {
                    is RecipesListEffect.OpenRecipe -> {
                        navigateWithParams(
                            R.id.action_recipesFragment_to_recipeDetailsFragment,
                            RecipeDetailsParams(
                                slug = effect.recipeSlug
                            )
                        )
                    }

                    is RecipesListEffect.ShowMessage -> {
                        showMessage(effect.message)
                    }

                    is RecipesListEffect.OpenFilters -> {
                        // Listening starts before navigation so the filter screen's result reaches
                        // handleFiltersResult.
                        filterResultLauncher.listen()
                        navigateWithParams(
                            R.id.action_recipesFragment_to_recipesFilterFragment,
                            RecipesFilterParams(effect.filters)
                        )
                    }
                }
            }
        }
    }

    private fun handleUiState(state: RecipesListUiState) {
        recipesAdapter.submitList(state.recipes)
        // For 5 recipes the plural form for 5 is chosen and 5 is formatted into it; a count of 0
        // leaves the label empty.
        if (state.recipesTotalCount > 0) {
            binding.textCount.text = resources.getQuantityString(
                R.plurals.recipes_count_ru,
                state.recipesTotalCount,
                state.recipesTotalCount
            )
        } else {
            binding.textCount.text = ""
        }

        // The error layout and the list have separate flags, so both can be hidden at the same
        // time.
        binding.layoutError.isVisible = state.showEmptyContent
        binding.recyclerRecipes.isVisible = state.recipes.isNotEmpty()
        binding.iconDotFilter.isVisible = state.hasAppliedFilters
    }

    // Puts the params under the "params" key and navigates by the given action
    private inline fun <reified T : Any> navigateWithParams(actionId: Int, params: T) {
        val navController = findNavController()
        val args = Bundle()
        // The check uses the static type T, not the runtime class; a type that is both Parcelable
        // and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(T::class.java)) {
            args.putParcelable("params", params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T::class.java)) {
            args.putSerializable("params", params as Serializable)
        } else {
            throw UnsupportedOperationException(
                T::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        navController.navigate(actionId, args, null)
    }

    private fun handleFiltersResult(result: Map<Long, List<RecipeFilterItemModel>>) {
        viewModel.applyFilters(result)
    }

    override fun showMessage(message: Text) {
        // Starts listening before the dialog is shown; the dialog's requestKey is DIALOG_RESULT,
        // matching this launcher.
        messageDialogLauncher.listen()
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            this.message = message.getAsString(requireContext())
            positiveButtonText = R.string.good_string
            requestKey = DIALOG_RESULT
        }.build()
        InfoDialogFragment().apply {
            arguments = bundleOf("params" to params)
        }.show(childFragmentManager, "InfoDialogFragment")
    }

    companion object {
        /**
         * Shared by the launcher and the dialog params; the two must stay equal for results to be
         * matched.
         */
        private const val DIALOG_RESULT = "recipes_message_dialog_result"
    }

}
