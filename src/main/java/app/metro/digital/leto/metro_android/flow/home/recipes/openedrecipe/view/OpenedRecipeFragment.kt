/*
 * Shows one recipe taken from the navigation arguments and hands user actions to a Moxy presenter,
 * which answers through the OpenedRecipeView methods below. onViewCreated attaches the six lists,
 * fills each section from the recipe, and makes a section visible only when its field is
 * non-empty. The presenter then drives the servings display, the image position list,
 * recommendations, the age-limit dialog, progress, errors and navigation. The video section is
 * handled by OpenedRecipeFragmentVideoListener, which reads this fragment's binding.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.E_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.presenter.OpenedRecipePresenter
import app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.images.SnapOnScrollListener
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import com.bumptech.glide.Glide
import databinding.FragmentOpenedRecipeBinding
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import images.ImagesAdapter
import ingredients.IngredientsAdapter
import moxy.ktx.moxyPresenter
import nutrients.NutrientsAdapter
import openedrecipe.OpenRecipeDirections
import openedrecipe.OpenedRecipeFragmentArgs
import openedrecipe.OpenedRecipeView
import openedrecipe.ReadyIngredientsDirections
import positions.PositionsAdapter
import progress.ProgressHelper
import recipes.ExternalHomeRecipe
import recommend.RecipesAdapter
import steps.StepsAdapter
import utils.NumberUtils

class OpenedRecipeFragment :
    BaseFragment<FragmentOpenedRecipeBinding>(FragmentOpenedRecipeBinding::inflate), OpenedRecipeView {
    /**
     * Registered while the fragment is constructed, so any result under
     * AgeLimitFragment.REQUEST_KEY goes to presenter.onAgeLimitResult; showAgeLimitDialog
     * subscribes it before showing the dialog.
     */
    private val ageLimitResultLauncher: FragmentResultRegistry<ResultCode> =
        registerListenerForFragmentResult(AgeLimitFragment.REQUEST_KEY) { _, resultCode ->
            presenter.onAgeLimitResult(resultCode)
        }

    private val presenter by moxyPresenter {
        OpenedRecipePresenter()
    }

    private val navArgs: OpenedRecipeFragmentArgs by navArgs()

    private val nutrientsAdapter = NutrientsAdapter()

    private val positionsAdapter = PositionsAdapter()
    /**
     * Lazy, so Glide.with(this) runs on first use in onViewCreated rather than during
     * construction.
     */
    private val imagesAdapter by lazy { ImagesAdapter(Glide.with(this)) }
    private val ingredientsAdapter by lazy { IngredientsAdapter(Glide.with(this)) }
    private val stepsAdapter by lazy { StepsAdapter(Glide.with(this)) }
    /**
     * Assigned only in onViewCreated; showRecommendRecipes must not be called before then, or the
     * lateinit access throws.
     */
    private lateinit var recommendAdapter: RecipesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageLoader = Glide.with(requireContext())

        recommendAdapter = RecipesAdapter(imageLoader).apply {
            onCardClick = presenter::openRecipe
        }

        binding.imagesRecipe.adapter = imagesAdapter
        binding.imagesRecipe.layoutManager =
            LinearLayoutManager(binding.imagesRecipe.context, RecyclerView.HORIZONTAL, false)

        binding.positionsImages.adapter = positionsAdapter
        binding.positionsImages.layoutManager =
            LinearLayoutManager(binding.positionsImages.context, RecyclerView.HORIZONTAL, false)

        binding.ingredientsRecyclerView.apply {
            // With no item animator, the rows are swapped without change animations each time
            // updateServings resets the list.
            itemAnimator = null
            adapter = ingredientsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.characterRecyclerView.adapter = nutrientsAdapter
        binding.characterRecyclerView.layoutManager =
            LinearLayoutManager(binding.characterRecyclerView.context, RecyclerView.HORIZONTAL, false)

        binding.stepsCookRecyclerView.adapter = stepsAdapter
        binding.stepsCookRecyclerView.layoutManager = LinearLayoutManager(binding.stepsCookRecyclerView.context)

        binding.recommendRecyclerView.adapter = recommendAdapter
        binding.recommendRecyclerView.layoutManager =
            LinearLayoutManager(binding.recommendRecyclerView.context, RecyclerView.HORIZONTAL, false)

        // Snaps the image carousel and reports the snapped position to the presenter
        val snapHelper = E_2()
        val snapBehavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
        snapHelper.a(binding.imagesRecipe)
        val snapOnScrollListener = SnapOnScrollListener(snapHelper, snapBehavior)
        // Sends the adapter's current item count with the snapped index, the same pair the initial
        // call below sends with index 0.
        snapOnScrollListener.onSnapPositionChangeListener = { position ->
            presenter.updateImagePosition(imagesAdapter.itemCount, position)
        }
        binding.imagesRecipe.addOnScrollListener(snapOnScrollListener)

        binding.servingsIcon.setOnClickListener {
            presenter.changePortions()
        }

        // Sends the ingredients straight from the navigation argument, which may be null; these
        // are the unscaled amounts, not the copies updateServings shows.
        binding.titleButton.setOnClickListener {
            presenter.addRecipeIngredientsToCart(getRecipeData().ingredients)
        }

        val data = getRecipeData()
        // With null images the carousel stays empty and the presenter gets no initial position.
        data.images?.let {
            imagesAdapter.setItems(it)
            presenter.updateImagePosition(it.size, 0)
        }

        // A null or empty list leaves the section at its layout visibility; the same rule holds
        // for steps and nutrients.
        if (data.ingredients?.isNotEmpty() == true) {
            binding.ingredientsRecyclerView.visibility = View.VISIBLE
            ingredientsAdapter.setItems(data.ingredients)
        }

        if (data.steps?.isNotEmpty() == true) {
            binding.stepsCookHeaderLayout.visibility = View.VISIBLE
            binding.stepsCookRecyclerView.visibility = View.VISIBLE
            stepsAdapter.setItems(data.steps)
        }

        // Whitespace-only text counts as missing, so a name of "  " leaves the title layout
        // untouched.
        if (data.name.isNullOrBlank().not()) {
            binding.titleText.text = data.name
            binding.titleLayoutWithButtons.visibility = View.VISIBLE
        }

        if (data.difficulty.isNullOrBlank().not()) {
            binding.difficultyText.text = data.difficulty
            binding.difficultyLayout.visibility = View.VISIBLE
        }

        if (data.cookingTime.isNullOrBlank().not()) {
            binding.timeCreateText.text = data.cookingTime
            binding.timeCreateLayout.visibility = View.VISIBLE
        }

        if (data.nutrients?.isNotEmpty() == true) {
            binding.characterRecyclerView.visibility = View.VISIBLE
            nutrientsAdapter.setItems(data.nutrients)
        }

        if (data.content.isNullOrBlank().not()) {
            binding.aboutLayout.visibility = View.VISIBLE
            binding.aboutText.text = data.content
        }

        // The click handler captures the recipe read above and sends only its id.
        binding.actionButton.setOnClickListener {
            presenter.addRecipeToFavorites(data.id)
        }

        // spiciness is converted with toInt and shown as three icons, filled while i <= value. For
        // example, 2 gives filled, filled, empty; 0 gives three empty; 5 gives three filled. A
        // null value adds no icons and leaves the layout hidden.
        val complexity = data.spiciness
            ?.toInt()
        if (complexity != null) {
            for (i in 1..3) {
                val star = ImageView(context)
                if (i <= complexity) {
                    star.setImageResource(R.drawable.ic_star)
                } else {
                    star.setImageResource(R.drawable.ic_star_empty)
                }
                star.setPadding(5, 5, 5, 5)
                binding.fireLevelContainer.addView(star)
                binding.fireLevelLayout.visibility = View.VISIBLE
            }
        }

        // The player view is registered on the view lifecycle, not the fragment lifecycle, so it
        // follows this view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
        // The listener receives the recipe and this fragment so it can reveal the video views
        // itself.
        val kek = OpenedRecipeFragmentVideoListener(data, this)
        binding.youtubePlayerView.addYouTubePlayerListener(kek)

        // Emits a request on the presenter's favorite-request stream, then pushes the presenter's
        // current isRecipeFavorite value into its favorite stream.
        presenter.isFavoriteRecipeDataRequest.onNext(Unit)
        presenter.isFavoriteRecipe.onNext(presenter.isRecipeFavorite)
        binding.navBar.setLeftIconClickListener { findNavController().popBackStack() }
    }

    /**
     * Scaling always starts from the navigation argument, so repeated calls do not compound. For
     * example, a parsed amount of 150 with count 3 becomes 450, and a later count of 2 gives 300.
     * getQuantityString picks the plural form by count and also formats count into it.
     */
    override fun updateServings(count: Int, isVegan: Boolean) {
        if (isVegan) {
            binding.servingsIcon.setImageResource(R.drawable.ic_recipe_vegan)
        } else {
            binding.servingsIcon.setImageResource(R.drawable.ic_recipe_persons)
        }
        binding.servingsText.text = resources.getQuantityString(R.plurals.recipe_persons_plurals, count, count)

        val recipeData = getRecipeData()

        // Scales every ingredient amount by the number of servings
        val ingredients = recipeData.ingredients?.map { ingredient ->
            ingredient.copy(amount = NumberUtils.toFloatOrZero(ingredient.amount) * count)
        }
        if (ingredients != null) {
            ingredientsAdapter.setItems(ingredients)
        }
    }

    /**
     * The position list is shown only when it has more than one entry, so a single image shows no
     * indicator.
     */
    override fun updateImagePositions(positions: ArrayList<Int>) {
        binding.positionsImages.visibility = if (positions.size > 1) View.VISIBLE else View.GONE
        positionsAdapter.setItems(positions)
    }

    /**
     * The listener is subscribed before the dialog is shown, so the result of this dialog is
     * delivered to the presenter.
     */
    override fun showAgeLimitDialog() {
        ageLimitResultLauncher.subscribe()
        AgeLimitFragment().show(childFragmentManager, "AgeLimitDialogFragment")
    }

    override fun showRecommendRecipes(recommendRecipes: List<ExternalHomeRecipe>) {
        // An empty list hides the section, but the adapter is still given the empty list.
        binding.recommendLayout.isVisible = recommendRecipes.isNotEmpty()
        recommendAdapter.setItems(recommendRecipes)
    }
    /**
     * A null recipe name is passed on as an empty string.
     */
    override fun showReadyIngredients(readyIngredients: List<ProductExtendedRecipe>) {
        findNavController().navigate(
            ReadyIngredientsDirections(
                readyIngredients.toTypedArray(),
                getRecipeData().name.orEmpty()
            )
        )
    }

    /**
     * A null recipe is ignored, and no navigation happens.
     */
    override fun navigateToRecipe(data: RecipeData?) {
        if (data != null) {
            findNavController().navigate(OpenRecipeDirections(data))
        }
    }

    override fun showErrorMessage(@StringRes message: Int) {
        showInfoDialog(InfoDialogFragment.Type.SIMPLE, message, 2132017861)
    }

    override fun showProgress() {
        ProgressHelper.show(progressContainer())
    }

    override fun hideProgress() {
        ProgressHelper.hide(progressContainer())
    }

    /**
     * The recipe is read from the navigation arguments on every call; no scaled or edited copy is
     * ever stored back.
     */
    private fun getRecipeData(): RecipeData = navArgs.recipeData
}
