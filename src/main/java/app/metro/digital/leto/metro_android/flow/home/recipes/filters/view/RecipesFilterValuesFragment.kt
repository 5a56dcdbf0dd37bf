/*
 * Shows the values of one recipe filter, lets the user search, pick, clear or reset them, and
 * sends an apply result when done. User input goes to a Moxy presenter, and the presenter draws
 * the screen back through the view methods. Search text changes flow from onStart through
 * queryRelay into presenter.onSearch. showFilters and showSearchFilters use recipeAdapter, which
 * is lateinit and set only in onViewCreated, so the presenter must not push items before the view
 * exists.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.presenter.RecipesFilterValuesPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import databinding.FilterProductsValuesFragmentBinding
import di.DiScopes
import events.sendAction
import insets.WindowInsetConfig
import insets.windowInsetConfig
import moxy.ktx.moxyPresenter
import recipefilters.RecipesFilterValuesAdapter
import recipefilters.RecipesFilterValuesFragmentArgs
import recipefilters.RecipesFilterValuesView
import results.ScreenResult
import rx.QueryTransformer
import rxtext.observeTextChanges
import schedulers.AppSchedulers
import utils.KeyboardUtils
import kotlin.LazyThreadSafetyMode

class RecipesFilterValuesFragment :
    BaseBindingFragment<FilterProductsValuesFragmentBinding>(FilterProductsValuesFragmentBinding::inflate),
    RecipesFilterValuesView {
    /**
     * Only the top system inset is applied to this screen.
     */
    override val windowInsetConfig: WindowInsetConfig = windowInsetConfig {
        applyTopInset = true
    }

    // Resolved from the fragment's dependency scope on first use.
    private val recipesInteractorHolder: RecipesFilterValuesPresenter.RecipesInteractorHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DiScopes.scopeOf(this)
            .get(RecipesFilterValuesPresenter.RecipesInteractorHolder::class, null, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down, so the keyboard opened by the search field does not
        // stay up once the screen is left.
        KeyboardUtils.hideKeyboard(activity)
    }

    private val args by navArgs<RecipesFilterValuesFragmentArgs>()

    /**
     * The presenter gets args.filterPair only when args.filterItemModel.key is null. For example,
     * a null key passes filterPair, while any non-null key passes null as requestFilter.
     */
    val presenter by moxyPresenter {
        RecipesFilterValuesPresenter(
            requestFilter = if (args.filterItemModel.key == null) args.filterPair else null,
            interactor = recipesInteractorHolder.interactor(),
            screen = this
        )
    }

    /**
     * Every search text change passes through this transformer before it is mapped to a String and
     * sent to the presenter.
     */
    private val queryRelay = QueryTransformer<CharSequence>()
    lateinit var recipeAdapter: RecipesFilterValuesAdapter

    override fun onStart() {
        super.onStart()
        // dropInitialValue skips the text already in the field when subscribing, so restarting the
        // screen does not search again. The subscription is kept in stopDisposables.
        val disposable = binding.searchEditText.observeTextChanges()
            .dropInitialValue()
            .compose(queryRelay)
            .map { it.toString() }
            .subscribeOn(AppSchedulers.ui())
            .observeOn(AppSchedulers.ui())
            .subscribe({
                // Icons are switched before the presenter is told about the new query.
                updateSearchIcons()
                presenter.onSearch(it)
            },
                Throwable::printStackTrace)
        stopDisposables.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener {
                activity?.onBackPressed()
            }
            applyButton.setOnClickListener {
                presenter.onApply()
            }
            clearButton.setOnClickListener {
                presenter.onClearAll()
            }
            resetButton.setOnClickListener {
                presenter.onResetAll()
            }
            // The IME search or go action filters the adapter directly through its Filter, without
            // calling the presenter. Returning true consumes the action, and false leaves any
            // other action to the default handling.
            searchEditText.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
                    recipeAdapter.filter.filter(textView?.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            iconSearchClear.setOnClickListener {
                // Setting empty text goes through the text-change stream above, so the icons reset
                // and the presenter gets an empty query.
                searchEditText.setText("")
            }
            recipeAdapter = RecipesFilterValuesAdapter().apply {
                // A tap on an item is handled by the presenter, which then pushes new items back
                // through showFilters or showSearchFilters.
                onItemClick = presenter::clickItemFilter
            }
            // With the animator removed, replaced items show without change animations.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = recipeAdapter
        }
    }

    fun updateSearchIcons() {
        with(binding) {
            // Null text counts as empty, which shows the search icon and hides the clear icon.
            val isTextFilled = searchEditText.text?.isNotEmpty() == true
            iconSearchClear.isVisible = isTextFilled
            iconSearch.isVisible = !isTextFilled
        }
    }

    /**
     * The apply action is sent before closeScreen, so it goes out while this screen is still open.
     */
    override fun applyAndClose() {
        sendAction(
            ApplyAction.INSTANCE
        )
        closeScreen()
    }

    override fun showFilters(filters: List<RecipeFilterItemModel>) {
        recipeAdapter.setItems(filters)
    }

    override fun showFoundCount(count: Int) {
        binding.counter.text = getString(R.string.common_recipe_found, count)
    }

    override fun showFilterName(filterName: String) {
        binding.title.text = filterName
    }

    override fun showSearchFilters(searchFilters: ArrayList<RecipeFilterItemModel>) {
        recipeAdapter.setItems(searchFilters)
    }

    /**
     * The result key is fixed, and INSTANCE is the one shared action that applyAndClose sends.
     */
    class ApplyAction(key: String) : ScreenResult.Action(key) {
        companion object {
            @JvmField
            val INSTANCE = ApplyAction("recipes_filter_values_apply_action")
        }
    }
}
