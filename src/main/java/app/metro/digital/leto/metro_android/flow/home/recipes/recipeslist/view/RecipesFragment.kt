/*
 * Shows a paged list of recipes and forwards every user action to a Moxy presenter, which calls
 * back through the RecipesView methods to render the list, count, loading state, errors and
 * navigation. onViewCreated wires the drawer button, the filter button, the adapter's click
 * handler and a scroll listener that asks the presenter for the next page near the end of the
 * list. Returning from the filters screen triggers presenter.onFiltersApplied. When the fragment
 * is destroyed, a value is pushed into presenter.untilDestroy.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentRecipesBinding
import app.metro.digital.leto.metro_android.flow.home.HomeActivity
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipesFilterFragment
import app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.presenter.RecipesPresenter
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import com.bumptech.glide.Glide
import moxy.ktx.moxyPresenter
import navigation.navigator
import org.koin.android.ext.android.get
import progress.hide
import progress.show
import recipemodels.RecipeListItem
import recipes.RecipeDetailsRoute
import recipes.RecipeFiltersRoute
import recipes.RecipesAdapter
import recipes.RecipesView
import results.resultLauncher

class RecipesFragment : BaseFragment<FragmentRecipesBinding>(FragmentRecipesBinding::inflate), RecipesView {

    val presenter by moxyPresenter { get<RecipesPresenter>() }

    lateinit var recipesAdapter: RecipesAdapter

    /**
     * Created with the fragment, so a FilterResult from RecipesFilterFragment is received whenever
     * it arrives and makes the presenter re-apply the filters.
     */
    private val filtersResultDelegate =
        resultLauncher<Unit>(RecipesFilterFragment.FilterResult) { presenter.onFiltersApplied() }

    override fun showRecipesCount(count: Int) =
        with(binding!!) {
            // The count is both the plural selector and the format argument, so 1 gets the
            // singular wording and 5 the plural, each with the number filled in.
            val countString = resources.getQuantityString(
                R.plurals.recipes_count,
                count,
                count
            )
            recipesCount.text = countString
        }


    override fun showFilters(filters: List<RecipeFilterModel>) {
        // The result launcher is armed before navigating, so the filters screen's result has a
        // listener when it comes back.
        filtersResultDelegate.launch()
        navigator().navigate(RecipeFiltersRoute(filters.toTypedArray()))
    }

    override fun setFilterIndicatorVisible(visible: Boolean) {
        binding!!.iconDotFilter.isVisible = visible
    }

    override fun showError(msg: Int) {
        showInfoDialog(InfoDialogFragment.Type.SIMPLE, msg, R.string.got_it)
    }

    override fun openRecipe(data: RecipeData) {
        navigator().navigate(RecipeDetailsRoute(data))
    }

    override fun showLoading() {
        requireProgressHelper.show()

    }

    override fun hideLoading() {
        requireProgressHelper.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and pushes Unit into the presenter's untilDestroy stream.
        presenter.untilDestroy.onNext(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            navBar.setLeftIconClickListener {
                (activity as? HomeActivity)?.openDrawer()
            }
            filterButton.setOnClickListener {
                presenter.onFiltersClicked()
            }

            // recipesAdapter is lateinit and first assigned here. A showRecipes call before
            // onViewCreated would throw UninitializedPropertyAccessException.
            recipesAdapter =
                RecipesAdapter(Glide.with(requireContext())).also {
                    // A tap on a recipe goes to the presenter instead of navigating directly.
                    // Navigation happens only when the presenter calls openRecipe.
                    it.onRecipeClick = { presenter.onRecipeClicked(it) }
                }
            // The same manager is given to the RecyclerView and to ScrollListener, so the listener
            // reads positions from the list it watches.
            val linearLayoutManager = LinearLayoutManager(context)
            recyclerRecipes.run {
                adapter = recipesAdapter
                layoutManager = linearLayoutManager

                addOnScrollListener(
                    ScrollListener(
                        linearLayoutManager,
                        this@RecipesFragment
                    )
                )
            }
        }
    }


    // Requests the next page once the end of the list is visible.
    class ScrollListener(
        private val manager: LinearLayoutManager,
        private val fragment: RecipesFragment
    ) : RecyclerView.OnScrollListener() {
        /**
         * Example: 6 attached children, first visible position 14 and 20 items gives 6 + 14 >= 20,
         * so a page is requested. The check repeats on every scroll callback while it holds, so
         * loadNextPage can get several events. An empty list gives 0 + NO_POSITION (-1) >= 0,
         * which is false.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = manager.childCount
            val totalItemCount = manager.itemCount
            val firstVisibleItem = manager.findFirstVisibleItemPosition()

            if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                fragment.presenter.loadNextPage.onNext(Unit)
            }
        }
    }

    override fun showRecipes(list: List<RecipeListItem>) {
        recipesAdapter.setItems(list)
        // An empty list shows the error layout and hides the recycler. A non-empty list does the
        // opposite.
        binding!!.layoutError.isVisible = list.isEmpty()
        binding!!.recyclerRecipes.isVisible = !list.isEmpty()
    }
}
