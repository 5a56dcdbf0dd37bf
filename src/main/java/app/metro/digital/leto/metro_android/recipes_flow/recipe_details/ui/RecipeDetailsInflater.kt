/*
 * Inflates the recipe details layout and collects its views into a RecipeDetailsBinding, stopping
 * at the first required view that is absent. Each lookup first records the ID it is about to
 * search for in `i`, so the exception at the end names exactly the view that was missing. Some
 * views are only checked for presence and are not handed to the binding; the others are passed
 * positionally to the binding constructor. It serves as the inflating function that
 * RecipeDetailsFragment passes to its base class.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.metro.ds.navbar.MetroNavBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import unnamed.RecipeDetailsBinding
import www.metro.com.R

/**
 * Implements the three-argument function type so it can be passed wherever an
 * inflate-with-parent-and-attach-flag callback is expected.
 */
internal object RecipeDetailsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RecipeDetailsBinding> {

    /**
     * Returns a binding whose fields are all non-null, or throws; no partially filled binding is
     * ever built.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecipeDetailsBinding {
        // Inflating with the parent but without attaching lets the root take the parent's layout
        // params, while attaching is left to the explicit step below.
        val view = inflater.inflate(R.layout.fragment_recipe_details, parent, false)
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here, before any view
            // lookup.
            parent!!.addView(view)
        }
        // `i` always holds the ID of the lookup in progress; if aboutLayout is missing, the
        // exception names aboutLayout because the loop never got further.
        var i = R.id.aboutLayout
        // Lookups search the inflated hierarchy below the root; the fragment shows this container
        // once the recipe has non-blank content.
        val aboutLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.aboutLayout)
        if (aboutLayout != null) {
            i = R.id.aboutSectionTextView
            // The fragment writes the recipe content into this text view.
            val aboutSectionTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.aboutSectionTextView)
            if (aboutSectionTextView != null) {
                i = R.id.characterRecyclerView
                // Holds the nutrients list, made visible when the recipe has nutrients.
                val characterRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.characterRecyclerView)
                if (characterRecyclerView != null) {
                    i = R.id.contentContainer
                    // The fragment hides this scroll container while the state is loading and
                    // shows it otherwise.
                    val contentContainer = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.contentContainer)
                    if (contentContainer != null) {
                        i = R.id.createLevelField
                        // Receives the difficulty text from the recipe.
                        val createLevelField = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.createLevelField)
                        if (createLevelField != null) {
                            i = R.id.createLevelTitle
                            // Checked for presence only; the fragment never receives a reference
                            // to this title.
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.createLevelTitle) != null) {
                                i = R.id.difficultyLayout
                                // Revealed together with the difficulty text when the recipe has a
                                // non-blank difficulty.
                                val difficultyLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.difficultyLayout)
                                if (difficultyLayout != null) {
                                    i = R.id.fireLevelContainer
                                    // The fragment clears and refills this container with fire
                                    // icons on each state with a spiciness value.
                                    val fireLevelContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.fireLevelContainer)
                                    if (fireLevelContainer != null) {
                                        i = R.id.fireLevelLayout
                                        // Made visible as soon as the first fire icon is added.
                                        val fireLevelLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.fireLevelLayout)
                                        if (fireLevelLayout != null) {
                                            i = R.id.fireLevelTitle
                                            // Another presence-only check; lookups stop here if
                                            // the fire-level title is absent.
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.fireLevelTitle) != null) {
                                                i = R.id.imagesRecipe
                                                // Hosts the horizontal, snapping image strip.
                                                val imagesRecipe = ViewBindings.findChildViewById<RecyclerView>(view, R.id.imagesRecipe)
                                                if (imagesRecipe != null) {
                                                    i = R.id.ingredientsHeaderLayout
                                                    // Presence-only: the ingredients header must exist,
                                                    // although the binding does not carry it.
                                                    if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.ingredientsHeaderLayout) != null) {
                                                        i = R.id.ingredientsRecyclerView
                                                        // The fragment hides this list when the state has no
                                                        // ingredients.
                                                        val ingredientsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.ingredientsRecyclerView)
                                                        if (ingredientsRecyclerView != null) {
                                                            i = R.id.minusPortionButton
                                                            // Its icon switches between the disabled and enabled
                                                            // minus drawables depending on whether portions
                                                            // equal 1.
                                                            val minusPortionButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.minusPortionButton)
                                                            if (minusPortionButton != null) {
                                                                i = R.id.navBar
                                                                // The nav bar's left icon dispatches the back-click
                                                                // event.
                                                                val navBar = ViewBindings.findChildViewById<MetroNavBar>(view, R.id.navBar)
                                                                if (navBar != null) {
                                                                    i = R.id.parametersLayout
                                                                    // Presence-only check for the parameters container.
                                                                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.parametersLayout) != null) {
                                                                        i = R.id.plusPortionButton
                                                                        // Dispatches the plus-portion event when tapped.
                                                                        val plusPortionButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.plusPortionButton)
                                                                        if (plusPortionButton != null) {
                                                                            i = R.id.portionCountTextView
                                                                            // Shows the plural portion text built from the
                                                                            // state's portion count.
                                                                            val portionCountTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.portionCountTextView)
                                                                            if (portionCountTextView != null) {
                                                                                i = R.id.positionsImages
                                                                                // Holds the tools adapter and is shown only when
                                                                                // there are two or more tools.
                                                                                val positionsImages = ViewBindings.findChildViewById<RecyclerView>(view, R.id.positionsImages)
                                                                                if (positionsImages != null) {
                                                                                    i = R.id.progressBar
                                                                                    // Visible exactly while the state reports loading,
                                                                                    // opposite to the content container.
                                                                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                                                                                    if (progressBar != null) {
                                                                                        i = R.id.recipeNameTextView
                                                                                        // Receives the recipe name when it is non-blank.
                                                                                        val recipeNameTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.recipeNameTextView)
                                                                                        if (recipeNameTextView != null) {
                                                                                            i = R.id.recommendLayout
                                                                                            // Shown only when the state has recommendations.
                                                                                            val recommendLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.recommendLayout)
                                                                                            if (recommendLayout != null) {
                                                                                                i = R.id.recommendRecyclerView
                                                                                                // Hosts the horizontal list of recommended recipes.
                                                                                                val recommendRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recommendRecyclerView)
                                                                                                if (recommendRecyclerView != null) {
                                                                                                    i = R.id.salesIngredients
                                                                                                    // The buy-ingredients button; its visibility follows
                                                                                                    // whether the ingredient list is non-empty after the
                                                                                                    // list is committed.
                                                                                                    val salesIngredients = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.salesIngredients)
                                                                                                    if (salesIngredients != null) {
                                                                                                        i = R.id.shareLikeLayout
                                                                                                        // Presence-only check for the share-and-like row.
                                                                                                        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.shareLikeLayout) != null) {
                                                                                                            i = R.id.stepsCookHeaderLayout
                                                                                                            // Revealed together with the steps list once the
                                                                                                            // recipe has at least one step.
                                                                                                            val stepsCookHeaderLayout = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.stepsCookHeaderLayout)
                                                                                                            if (stepsCookHeaderLayout != null) {
                                                                                                                i = R.id.stepsCookRecyclerView
                                                                                                                // Vertical list of cooking steps.
                                                                                                                val stepsCookRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.stepsCookRecyclerView)
                                                                                                                if (stepsCookRecyclerView != null) {
                                                                                                                    i = R.id.timeCreateField
                                                                                                                    // Receives the cooking time text.
                                                                                                                    val timeCreateField = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.timeCreateField)
                                                                                                                    if (timeCreateField != null) {
                                                                                                                        i = R.id.timeCreateLayout
                                                                                                                        // Shown when the cooking time is non-blank.
                                                                                                                        val timeCreateLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.timeCreateLayout)
                                                                                                                        if (timeCreateLayout != null) {
                                                                                                                            i = R.id.timeCreateTitle
                                                                                                                            // Presence-only check for the cooking-time title.
                                                                                                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.timeCreateTitle) != null) {
                                                                                                                                i = R.id.titleLayoutWithButtons
                                                                                                                                // Shown together with the name text when the recipe
                                                                                                                                // has a name.
                                                                                                                                val titleLayoutWithButtons = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.titleLayoutWithButtons)
                                                                                                                                if (titleLayoutWithButtons != null) {
                                                                                                                                    i = R.id.toolsHeaderLayout
                                                                                                                                    // Presence-only check for the tools header.
                                                                                                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toolsHeaderLayout) != null) {
                                                                                                                                        i = R.id.toolsRecyclerView
                                                                                                                                        // Presence-only: this RecyclerView is required but
                                                                                                                                        // is not passed to the binding; the tools adapter
                                                                                                                                        // goes into `positionsImages` instead.
                                                                                                                                        if (ViewBindings.findChildViewById<RecyclerView>(view, R.id.toolsRecyclerView) != null) {
                                                                                                                                            i = R.id.videoHeaderLayout
                                                                                                                                            // Required and passed to the binding.
                                                                                                                                            val videoHeaderLayout = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.videoHeaderLayout)
                                                                                                                                            if (videoHeaderLayout != null) {
                                                                                                                                                i = R.id.youtubePlayerView
                                                                                                                                                // The fragment registers this player view as a
                                                                                                                                                // view-lifecycle observer and attaches the playback
                                                                                                                                                // listener to it.
                                                                                                                                                val youtubePlayerView = ViewBindings.findChildViewById<YouTubePlayerView>(view, R.id.youtubePlayerView)
                                                                                                                                                if (youtubePlayerView != null) {
                                                                                                                                                    // Arguments are positional, so their order must
                                                                                                                                                    // follow the binding's constructor; swapping two
                                                                                                                                                    // views of the same type, such as two RecyclerViews,
                                                                                                                                                    // would still compile but bind the wrong views. The
                                                                                                                                                    // root must be a ConstraintLayout, or the cast
                                                                                                                                                    // throws ClassCastException.
                                                                                                                                                    return RecipeDetailsBinding(view as ConstraintLayout, aboutLayout, aboutSectionTextView, characterRecyclerView, contentContainer, createLevelField, difficultyLayout, fireLevelContainer, fireLevelLayout, imagesRecipe, ingredientsRecyclerView, minusPortionButton, navBar, plusPortionButton, portionCountTextView, positionsImages, progressBar, recipeNameTextView, recommendLayout, recommendRecyclerView, salesIngredients, stepsCookHeaderLayout, stepsCookRecyclerView, timeCreateField, timeCreateLayout, titleLayoutWithButtons, videoHeaderLayout, youtubePlayerView)
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; `getResourceName` turns the recorded ID into
        // its full "package:id/name" form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }
}
