/*
 * Shows a recipe filter screen with a list of filter groups, a count of selected values and an
 * apply button labelled with the number of matching recipes. Button taps are dispatched to the
 * view model as events, and list clicks call it directly. The view model answers through
 * stateFlow, which is rendered by handleUiState, and through messageChannel, whose one-off effects
 * show a message, go back, return the chosen filters to the caller, or open the filter-values
 * screen. The filter-values screen's result comes back through filtersResultLauncher and is passed
 * to the view model as another event.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.databinding.ProductsFilterFragmentBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEffect
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEvent
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesParams
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesResult
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui.RecipesFilterValuesFragment
import java.io.Serializable
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.FragmentResults.ResultKey
import unnamed.RecipeFilterAdapter
import unnamed.RecipesFilterFragmentArgs
import unnamed.RecipesFilterUiState
import unnamed.RecipesFilterViewModel
import unnamed.ResultLauncher
import unnamed.WindowInsetsConfig
import unnamed.registerForResult
import unnamed.sendResult
import androidx.navigation.fragment.findNavController
import www.metro.com.R

class RecipesFilterFragment : BaseBindingFragment<ProductsFilterFragmentBinding>({ inflater, container, attachToParent ->
    val binding = ProductsFilterFragmentBinding.inflate(inflater, container, attachToParent)
    binding
}) {

    private val navArgs by navArgs<RecipesFilterFragmentArgs>()

    private lateinit var recipeAdapter : RecipeFilterAdapter

    // Registered when the fragment is constructed, before any navigation, so that a result
    // arriving from the values screen can be turned into a FilterValuesResult event.
    private val filtersResultLauncher: ResultLauncher = registerForResult(RecipesFilterValuesFragment.ApplyActionKey.APPLY_ACTION) { result: RecipesFilterValuesResult ->
        viewModel.dispatch(RecipesFilterEvent.Ui.FilterValuesResult(result))
    }

    // The view model is seeded with the filters from the navigation arguments. NONE means no
    // locking, so the first access must not race across threads.
    private val viewModel: RecipesFilterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RecipesFilterViewModel> { parametersOf(navArgs.params.filters) }
    }

    // The first color is white at alpha 230 of 255, about 90% opaque; the second is dark gray at
    // alpha 128, about half opaque.
    val viewConfig: WindowInsetsConfig = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    // The app bar's top padding takes the system bars' top inset so its content sits below the
    // status bar. Returning CONSUMED stops the insets from being passed further down the view
    // tree.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.appBarLayout.updatePadding(
            top = statusBarInsets.top
        )
        return WindowInsetsCompat.CONSUMED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonClose.setOnClickListener { viewModel.dispatch(RecipesFilterEvent.Ui.CloseClick) }
        binding.buttonClear.setOnClickListener { viewModel.dispatch(RecipesFilterEvent.Ui.ClearClick) }
        binding.buttonApply.setOnClickListener { viewModel.dispatch(RecipesFilterEvent.Ui.ApplyClick) }

        initFiltersAdapter()

        // Collection pauses while the view is below STARTED and resumes on return. collectLatest
        // cancels an unfinished render when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest(::handleUiState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The loop suspends until the next effect, takes each effect once, and ends when the
            // view's lifecycle scope is cancelled.
            for (msg in viewModel.messageChannel) {
                when (msg) {
                    is RecipesFilterEffect.ShowMessage ->
                        showMessage(msg.message)

                    is RecipesFilterEffect.NavigateBack ->
                        goBack()

                    is RecipesFilterEffect.CloseWithResult -> {
                        // The result is sent under ApplyActionKey.KEY before goBack pops this
                        // screen.
                        sendResult(ApplyActionKey.KEY, msg.result)
                        goBack()
                    }

                    is RecipesFilterEffect.OpenFilterValues -> {
                        // Listening starts before navigate so the values screen's result is not
                        // missed.
                        filtersResultLauncher.listen()
                        val controller = findNavController()
                        // The params argument is stored according to the type it implements
                        val bundle = Bundle()
                        // The check looks at the class, not at the instance, so every call takes
                        // the same branch. It throws only if the params type is neither Parcelable
                        // nor Serializable.
                        if (Parcelable::class.java.isAssignableFrom(RecipesFilterValuesParams::class.java)) {
                            bundle.putParcelable("params", msg.params as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(RecipesFilterValuesParams::class.java)) {
                                throw UnsupportedOperationException(
                                    RecipesFilterValuesParams::class.java.name
                                        + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("params", msg.params as Serializable)
                        }
                        controller.navigate(
                            R.id.action_recipesFilterFragment_to_recipesFilterValuesFragment, bundle, null
                        )
                    }
                }
            }
        }
    }

    private fun initFiltersAdapter() {
        recipeAdapter = RecipeFilterAdapter(
            { values, item -> viewModel.onFilterItemClick(values, item) },
            { filter -> viewModel.onAllFilterValuesClick(filter) },
        )

        binding.recyclerFilters.apply {
            // Without an item animator, each submitList shows its changes at once, with no change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context,  RecyclerView.VERTICAL, false)
            adapter = recipeAdapter
        }

    }

    private fun handleUiState(state: RecipesFilterUiState) {
        val loading = state.isLoading
        // isInvisible keeps the button's layout space while it is hidden, so the layout does not
        // shift during loading.
        binding.buttonApply.isInvisible = loading

        recipeAdapter.submitList(state.filters)


        // A null count clears the label instead of leaving the previous text in place.
        state.selectedFiltersCount?.let{
            binding.textSelectedValuesCount.text = getString(R.string.selected_count, it)
        }?: run {
            binding.textSelectedValuesCount.text = ""
        }

        state.recipesCount?.let {
            // The count picks the plural form and is also the format argument. For example, 21
            // recipes selects whichever form the locale uses for 21.
            binding.buttonApply.text = resources.getQuantityString(R.plurals.show_recipes_count, it.toInt(), it)
        } ?: run {
            binding.buttonApply.text =""
        }
    }

    // A result key typed as a map from Long ids to the filter items chosen for each id. The string
    // in KEY names the channel the caller listens on.
    class ApplyActionKey(key: String): ResultKey<Map<Long, List<RecipeFilterItemModel>>>(key){
        companion object {
            val KEY = ApplyActionKey("recipes_filter_apply_action")
        }
    }
}
