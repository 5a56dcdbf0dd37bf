/*
 * Shows the values of one recipe filter and lets the user search, toggle, clear and apply them.
 * Search text goes through an Rx chain that debounces it and hands it to the view model. The view
 * model's stateFlow comes back and fills the list, the selected count and the title. A message
 * channel brings a close-with-result message, which is sent as a fragment result under
 * ApplyActionKey before navigating up.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import www.metro.com.R
import app.metro.digital.leto.metro_android.databinding.FilterProductsValuesFragmentBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesResult
import unnamed.FragmentResults
import unnamed.RecipesFilterValuesFragmentArgs
import unnamed.RecipesFilterValuesUiState
import unnamed.RecipesFilterValuesViewModel
import unnamed.ScreenResult
import unnamed.WindowInsetsConfig
import unnamed.sendResult
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import java.util.concurrent.TimeUnit

class RecipesFilterValuesFragment :
    BaseBindingFragment<FilterProductsValuesFragmentBinding>(FilterProductsValuesFragmentBinding::inflate) {

    /**
     * Assigned in onViewCreated before the state collection starts, so handleUiState can use it.
     */
    private lateinit var recipeAdapter: RecipeFilterValuesAdapter

    private val navArgsProvider by navArgs<RecipesFilterValuesFragmentArgs>()
    /** Built on first access from the navigation arguments: the filter whose values it shows. */
    private val viewModel: RecipesFilterValuesViewModel by viewModel { parametersOf(navArgsProvider.params) }
    private val overlayStyle = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    fun getViewConfig(): WindowInsetsConfig = overlayStyle

    override fun onDestroyView() {
        // The adapter field outlives the view, so detaching it here keeps the adapter from holding
        // on to the destroyed RecyclerView.
        binding.recyclerFilters.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // skipInitialValue drops the text present at subscription. doOnNext runs before debounce,
        // so the icons update on every keystroke. Only the last text after 500 ms of quiet reaches
        // onSearchChanged: typing "egg" quickly gives one call with "egg".
        val searchChange = binding.textSearch
            .textChanges()
            .skipInitialValue()
            .doOnNext { updateEmptyState() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = viewModel::onSearchChanged,
                onError = Throwable::printStackTrace,
            )
        disposables.add(searchChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener {
            hideKeyboard()
        }
        // The view model is told of the close before navigating up, so no result is sent on this
        // path.
        binding.buttonBack.setOnClickListener {
            binding.apply {
                hideKeyboard()
                viewModel.onCloseClicked()
            }
            findNavController().navigateUp()
        }
        binding.buttonApply.setOnClickListener {
            viewModel.onApplyClicked()
        }
        binding.buttonClear.setOnClickListener {
            viewModel.onClearClicked()
        }
        // The keyboard's Done key acts as Apply. Returning true consumes the action, and other
        // actions fall through to default handling.
        binding.textSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onApplyClicked()
                hideKeyboard()
                true
            } else false
        }

        binding.iconSearchClear.setOnClickListener {
            binding.textSearch.setText("")
            // Clearing the text also goes through textChanges to the search. The icons are
            // also refreshed here directly, so they match the text at once.
            updateEmptyState()
        }

        // Item clicks only go to the view model. The updated list comes back through stateFlow.
        recipeAdapter = RecipeFilterValuesAdapter { value ->
            viewModel.onFilterItemClick(value)
        }
        binding.recyclerFilters.apply {
            // With no animator, rows whose selection changes are redrawn in place without a change
            // animation on each submitted list.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recipeAdapter
        }

        // Collection pauses below STARTED and restarts on return. collectLatest cancels an
        // unfinished render when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest(::handleUiState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop suspends until a message arrives. Each message is received once, and the
            // loop ends when the channel closes or the view's scope is cancelled.
            for (message in viewModel.messageChannel) {
                when (message) {
                    is ScreenResult.CloseWithResult -> {
                        // The result is sent before navigateUp, so it is already set when the
                        // previous screen takes over.
                        sendResult(
                            ApplyActionKey.APPLY_ACTION,
                            message.result
                        )
                        findNavController().navigateUp()
                    }
                }
            }
        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restored search text emits nothing downstream because the initial value is skipped, so
        // the icons are synced to it here.
        updateEmptyState()
    }

    private fun handleUiState(model: RecipesFilterValuesUiState) {
        recipeAdapter.submitList(model.filters)
        // A null count blanks the text rather than leaving a stale value. A count of 3 is
        // formatted with the selected_count string.
        model.selectedFiltersCount?.let { count ->
            binding.textSelectedValuesCount.text =
                getString(R.string.selected_count, count)
        } ?: run {
            binding.textSelectedValuesCount.text = ""
        }
        binding.textTitle.text = model.filtersName
    }

    private fun updateEmptyState() {
        binding.apply {
            // Exactly one of the two icons is visible: search when the field is empty, clear
            // otherwise.
            val isEmpty = textSearch.text.isNullOrEmpty()
            iconSearchClear.isVisible = !isEmpty
            iconSearch.isVisible = isEmpty
        }
    }

    /**
     * The key is typed to RecipesFilterValuesResult. A listener must use the same key string to
     * receive what APPLY_ACTION sends.
     */
    class ApplyActionKey(key: String) : FragmentResults.ResultKey<RecipesFilterValuesResult>(key) {
        companion object {
            val APPLY_ACTION = ApplyActionKey("recipes_filter_values_apply_action")
        }
    }
}
