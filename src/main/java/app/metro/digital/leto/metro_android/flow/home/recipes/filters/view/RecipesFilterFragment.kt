/*
 * A recipe filter screen whose Moxy presenter is built from the navigation args and pushes filter
 * models and counts back through the RecipeFilterView methods. Clicks on clear and apply and each
 * item selection are emitted as events into the presenter's subjects instead of being handled
 * here. The show-recipes button ends the flow with ApplyActionKey. Opening a filter's values first
 * calls applyActionLauncher.launch() and then navigates, and a result from that values screen ends
 * this flow with the same key.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ProductsFilterFragmentBinding
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.presenter.RecipesFilterPresenter
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import insets.WindowInsetConfig
import insets.windowInsetConfig
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import launcher.ResultLauncherFactory
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import recipesfilter.OpenRecipeValuesAction
import recipesfilter.RecipeFilterAdapter
import recipesfilter.RecipeFilterView
import recipesfilter.RecipesFilterArgs
import results.FragmentResult

class RecipesFilterFragment :
    BaseFragment<ProductsFilterFragmentBinding>(ProductsFilterFragmentBinding::inflate),
    RecipeFilterView {

    /**
     * The top inset is consumed here and turned into header padding in onApplyWindowInsets.
     */
    override val windowInsetConfig: WindowInsetConfig = windowInsetConfig {
        consumeTop = true
    }

    private lateinit var recipeAdapter: RecipeFilterAdapter

    /**
     * When the values fragment reports under its ResultKey, this fragment closes its own flow too,
     * so applying on the nested screen also leaves this one.
     */
    private val applyActionLauncher: FragmentResultRegistry<Unit> =
        ResultLauncherFactory.create(this, RecipesFilterValuesFragment.ResultKey) {
            finishFlowWithResult(ApplyActionKey)
        }

    private val presenterFactory: RecipesFilterPresenter.Factory by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The factory lambda reads args only when Moxy creates the presenter, after construction, so
     * args being declared below is not a problem.
     */
    private val presenter by moxyPresenter { presenterFactory.create(args) }

    private val args: RecipesFilterArgs by navArgs()

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val headerLayout = binding!!.headerLayout
        headerLayout.updatePadding(top = systemBarInsets.top)

        // Returning CONSUMED stops child views from applying the same system bar insets again.
        return WindowInsetsCompat.CONSUMED
    }

    override fun showRecipesCount(count: Int) {
        // The label is the fixed prefix, a space, then the plural form chosen for count with count
        // also as its argument, e.g. count 3 gives the prefix followed by the plural text for 3.
        binding!!.showRecipesButton.text =
            getString(R.string.recipes_filter_show_recipes_by_param) +
                    " " + resources.getQuantityString(R.plurals.recipes_filter_show_results_title, count, count)
    }

    override fun showSelectedCount(count: Int) {
        binding!!.selectedCountView.text = getString(R.string.recipes_filter_snack_bar_title, count)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indicator stays on until the presenter's first submitRecipes call turns it off.
        loadingIndicator.setLoading(true)
        with(binding!!) {
            clearButton.setOnClickListener {
                presenter.clearSubject.onNext(Unit)
            }
            applyButton.setOnClickListener {
                presenter.applySubject.onNext(Unit)
            }
            showRecipesButton.setOnClickListener {
                finishFlowWithResult(ApplyActionKey)
            }
        }

        recipeAdapter = RecipeFilterAdapter().apply {
            // Each toggle is sent as a (value, item) pair so the presenter can update its
            // selection state.
            updateStorage = { value, recipeFilterItem ->
                presenter.selectionSubject.onNext(Pair(value, recipeFilterItem))
            }
            openRecipeValues = { filter ->
                applyActionLauncher.launch()
                findNavController().navigate(OpenRecipeValuesAction(filter))
            }
        }

        with(binding!!.recyclerView) {
            // Item animations are switched off for list updates.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = recipeAdapter
        }
    }

    override fun submitRecipes(recipes: List<RecipeFilterModel>) {
        loadingIndicator.setLoading(false)
        recipeAdapter.submit(recipes)
    }

    /**
     * The result key that the caller of this flow receives when filters are applied.
     */
    object ApplyActionKey : FragmentResult.NoArgKey("recipes_filter_apply_action")
}
