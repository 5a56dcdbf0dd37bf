/*
 * Shows one recipe: clicks on the nav bar, portion buttons and the buy-ingredients button become
 * user events dispatched to the view model, and six horizontal or vertical lists are set up once
 * per view. The view model's state flow is collected while the fragment is started and fills the
 * lists and text sections, the spiciness icons, the video player and the portion counter. A
 * separate coroutine drains the view model's message channel and turns each navigation event into
 * a navigation action, a dialog, a message or a back step. The adapters and `recommendAdapter`
 * must exist before the state collector starts, because every emission submits lists to them.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.RecipeIngredientsParams
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.images.SnapOnScrollListener
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable
import unnamed.ImagesAdapter
import unnamed.IngredientsAdapter
import unnamed.NavigationEvent
import unnamed.NutrientsAdapter
import unnamed.RecipeDetailsBinding
import unnamed.RecipeDetailsFragmentArgs
import unnamed.RecipeVideoPlayback
import unnamed.RecipeViewEvent
import unnamed.RecipesAdapter
import unnamed.StepsAdapter
import unnamed.StoreViewModel
import unnamed.ToolsAdapter
import unnamed.registerForResult
import www.metro.com.R

class RecipeDetailsFragment :
    BaseBindingFragment<RecipeDetailsBinding>(RecipeDetailsInflater) {

    /**
     * Read lazily; its `params` value is what the view model receives, so the arguments are first
     * touched when `viewModel` is first used.
     */
    private val navArgs by navArgs<RecipeDetailsFragmentArgs>()
    /**
     * Koin builds the view model with the screen's `params` as its injected parameter.
     */
    private val viewModel by viewModel<StoreViewModel> { parametersOf(navArgs.params) }

    /**
     * Created eagerly when the fragment is constructed, unlike the lazy adapters below; each takes
     * its diff callback so resubmitted lists are diffed item by item.
     */
    private val nutrientsAdapter = NutrientsAdapter(NutrientsAdapter.DiffCallback)
    private val toolsAdapter = ToolsAdapter(ToolsAdapter.DiffCallback)
    private val imagesAdapter by lazy { ImagesAdapter() }
    /** Lazy because Glide.with needs the fragment attached; first used in onViewCreated. */
    private val ingredientsAdapter by lazy { IngredientsAdapter(Glide.with(this)) }
    private val stepsAdapter by lazy { StepsAdapter() }
    /**
     * Null means the YouTube player has not been wired to the current view yet; the state
     * collector sets it once and onViewCreated clears it for each new view.
     */
    private var playerListener: RecipeVideoPlayback? = null
    /**
     * Assigned in onViewCreated before the state collector is launched; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recommendAdapter: RecipesAdapter

    /**
     * Registered as a property so it exists before the dialog can return; whatever result code
     * comes back, the view model is told to resume after the age-limit choice.
     */
    private val ageLimitLauncher =
        registerForResult(AgeLimitFragment.ChoiceResult) { _: ResultCode ->
            viewModel.dispatch(RecipeViewEvent.UserEvent.OnResumeWithAgeLimit, false)
        }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Clears a listener left from an earlier view so the new player view gets its own observer
        // and listener.
        playerListener = null
        binding.navBar.setLeftIconClickListener {
            viewModel.dispatch(RecipeViewEvent.UserEvent.OnBackClick, true)
        }
        binding.plusPortionButton.setOnClickListener {
            viewModel.dispatch(RecipeViewEvent.UserEvent.OnPlusClick, true)
        }
        binding.minusPortionButton.setOnClickListener {
            viewModel.dispatch(RecipeViewEvent.UserEvent.OnMinusClick, true)
        }

        // Tapping a recommended recipe hands its slug to the view model, which answers with an
        // OpenRecipe navigation event.
        recommendAdapter = RecipesAdapter(Glide.with(requireContext())) { slug ->
            viewModel.dispatch(RecipeViewEvent.UserEvent.OnRecipeClick(slug), true)
        }

        binding.imagesRecipe.apply {

            adapter = imagesAdapter
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )

            // The snap helper settles the horizontal image strip on one image after a fling; the
            // listener attached below reports snap changes to a handler that does nothing.
            val snapHelper = LinearSnapHelper()
            val behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
            snapHelper.attachToRecyclerView(this)
            val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior)
            snapOnScrollListener.onSnapPositionChangeListener = { }
            addOnScrollListener(snapOnScrollListener)
        }

        binding.positionsImages.apply {
            adapter = toolsAdapter
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
        binding.ingredientsRecyclerView.apply {
            // Animations are off, so resubmitting the ingredient list on each state, such as after
            // a portion change, redraws rows without change animations.
            itemAnimator = null
            adapter = ingredientsAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
        binding.characterRecyclerView.apply {
            adapter = nutrientsAdapter
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
        binding.stepsCookRecyclerView.apply {
            adapter = stepsAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
        binding.recommendRecyclerView.apply {
            adapter = recommendAdapter
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }

        // The coroutine lives in the view's scope, but the flow is gated on the fragment's own
        // lifecycle, so collection pauses below STARTED and resumes with the latest state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state ->
                    binding.contentContainer.isVisible = !state.isLoading
                    binding.progressBar.isVisible = state.isLoading

                    // Sections below are only ever made visible, never hidden again, so a section
                    // shown by one state stays shown even if a later recipe lacks that field.
                    state.recipe?.let { recipe ->
                        recipe.images?.let { imagesAdapter.submitList(it) }

                        if (recipe.steps?.isNotEmpty() == true) {
                            binding.stepsCookHeaderLayout.isVisible = true
                            binding.stepsCookRecyclerView.isVisible = true
                            stepsAdapter.submitList(recipe.steps)
                        }
                        if (!recipe.name.isNullOrBlank()) {
                            binding.recipeNameTextView.text = recipe.name
                            binding.titleLayoutWithButtons.isVisible = true
                        }
                        if (!recipe.difficulty.isNullOrBlank()) {
                            binding.createLevelField.text = recipe.difficulty
                            binding.difficultyLayout.isVisible = true
                        }
                        if (!recipe.cookingTime.isNullOrBlank()) {
                            binding.timeCreateField.text = recipe.cookingTime
                            binding.timeCreateLayout.isVisible = true
                        }
                        if (recipe.nutrients?.isNotEmpty() == true) {
                            binding.characterRecyclerView.isVisible = true
                            nutrientsAdapter.submitList(recipe.nutrients)
                        }
                        if (!recipe.content.isNullOrBlank()) {
                            binding.aboutLayout.isVisible = true
                            binding.aboutSectionTextView.text = recipe.content
                        }
                        // Re-set on every state that carries a recipe, replacing the previous
                        // listener.
                        binding.salesIngredients.setOnClickListener {
                            viewModel.dispatch(RecipeViewEvent.UserEvent.OnClickByIngredients, true)
                        }
                        if (recipe.spiciness != null) {
                            val level = recipe.spiciness

                            // One fire icon per level 1..3, enabled up to the recipe's spiciness
                            binding.fireLevelContainer.removeAllViews()
                            // Icons are cleared first so repeated emissions do not stack them;
                            // indices 1 to 3 are drawn, so with level 2 icons 1 and 2 are enabled
                            // and 3 disabled. Level 0 gives three disabled icons and any level
                            // above 3 gives three enabled ones; padding is in pixels.
                            repeat(4) { index ->
                                if (index != 0) {
                                    val imageItem = ImageView(context).apply {
                                        val imageToDisplay = if (index <= level) {
                                            R.drawable.ic_fire_level_enable
                                        } else {
                                            R.drawable.ic_fire_level_disable
                                        }
                                        this.setImageResource(imageToDisplay)
                                        setPadding(5, 5, 5, 5)
                                    }
                                    binding.fireLevelContainer.addView(imageItem)
                                    binding.fireLevelLayout.isVisible = true
                                }
                            }
                        }

                        // The player is wired only once per view, using the recipe from the first
                        // state that has one; later recipe changes do not rebuild the playback
                        // listener.
                        if (playerListener == null) {
                            val listener = RecipeVideoPlayback(recipe, this@RecipeDetailsFragment)
                            // The player view observes the view lifecycle so that playback
                            // follows it.
                            viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
                            binding.youtubePlayerView.addYouTubePlayerListener(listener)
                            playerListener = listener
                        }
                    }
                    // Recommendations and tools are applied on every emission, even while no
                    // recipe has arrived yet.
                    binding.recommendLayout.isVisible = state.recommendations.isNotEmpty()
                    recommendAdapter.submitList(state.recommendations)
                    // The tools row appears only with two or more tools; with exactly one, it is
                    // submitted but stays hidden.
                    binding.positionsImages.isVisible = state.tools.size > 1
                    toolsAdapter.submitList(state.tools)

                    val hasIngredients = state.ingredients.isNotEmpty()
                    binding.ingredientsRecyclerView.isGone = !hasIngredients
                    // The buy-ingredients button's visibility is set in the commit callback, so it
                    // changes only after the list diff has been applied.
                    ingredientsAdapter.submitList(state.ingredients) {
                        binding.salesIngredients.isVisible = hasIngredients
                    }
                    val portions = state.portions
                    // `portions` is passed twice: once to choose the plural form and once as the
                    // format argument.
                    val quantityText = resources.getQuantityString(
                        R.plurals.portion_count_ru,
                        portions,
                        portions
                    )

                    binding.portionCountTextView.text = quantityText
                    // At one portion only the minus icon switches to the disabled drawable; the
                    // click listener still dispatches OnMinusClick.
                    if (portions == 1) {
                        binding.minusPortionButton.setImageResource(R.drawable.ic_minus_recipe_disable)
                    } else {
                        binding.minusPortionButton.setImageResource(R.drawable.ic_minus_recipe_enable)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Iterating the channel suspends until the next event and hands each event to this
            // collector once; the loop ends when the view's scope is cancelled.
            for (event in viewModel.messageChannel) {
                when (event) {
                    is NavigationEvent.OpenRecipe -> {
                        val params = RecipeDetailsParams(event.slug)
                        val navController = findNavController()
                        val bundle = Bundle()
                        // The branch depends only on the params class, so it resolves the same way
                        // on every event; a class that is neither Parcelable nor Serializable
                        // throws UnsupportedOperationException here.
                        if (Parcelable::class.java.isAssignableFrom(RecipeDetailsParams::class.java)) {
                            bundle.putParcelable("params", params as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(RecipeDetailsParams::class.java)) {
                                throw UnsupportedOperationException(
                                    RecipeDetailsParams::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("params", params as Serializable)
                        }
                        // The self action opens this same screen again, with the tapped recipe's
                        // slug under the "params" key.
                        navController.navigate(
                            R.id.action_recipe_details_self,
                            bundle,
                            null
                        )
                    }
                    is NavigationEvent.OpenAgeLimit -> {
                        // Listening starts before the dialog is shown so its result reaches
                        // `ageLimitLauncher`.
                        ageLimitLauncher.listen()
                        AgeLimitFragment().show(childFragmentManager, "AgeLimitDialogFragment")
                    }

                    is NavigationEvent.ShowMessage -> showMessage(event.message)
                    is NavigationEvent.NavigateBack -> goBack()
                    is NavigationEvent.OpenBuyIngredients -> {
                        val params = event.params
                        val navController = findNavController()
                        val bundle = Bundle()
                        // Same packing as for OpenRecipe, but the params object comes ready-made
                        // from the event instead of being built from a slug.
                        if (Parcelable::class.java.isAssignableFrom(RecipeIngredientsParams::class.java)) {
                            bundle.putParcelable("params", params as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(RecipeIngredientsParams::class.java)) {
                                throw UnsupportedOperationException(
                                    RecipeIngredientsParams::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("params", params as Serializable)
                        }
                        navController.navigate(
                            R.id.action_recipeDetailsFragment_to_recipeIngredientsFragment, bundle, null
                        )
                    }
                }
            }
        }
    }
}
