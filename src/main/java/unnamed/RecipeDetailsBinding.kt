/*
 * Holds the views that the recipe details screen reads and hands back the root constraint layout
 * as the ViewBinding root. It does no work of its own, because the constructor receives every view
 * already found. Many parameters share a type (nine RecyclerViews, several AppCompatTextViews and
 * ConstraintLayouts), so two swapped arguments of the same type would still compile and silently
 * bind the wrong view.
 */
package unnamed

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.metro.ds.navbar.MetroNavBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The views of fragment_recipe_details that the recipe details screen reads, in the order that
 * RecipeDetailsInflater passes them.
 */
class RecipeDetailsBinding(
    private val rootView: ConstraintLayout,
    val aboutLayout: LinearLayoutCompat,
    val aboutSectionTextView: AppCompatTextView,
    val characterRecyclerView: RecyclerView,
    val contentContainer: NestedScrollView,
    val createLevelField: AppCompatTextView,
    val difficultyLayout: ConstraintLayout,
    val fireLevelContainer: LinearLayoutCompat,
    val fireLevelLayout: ConstraintLayout,
    val imagesRecipe: RecyclerView,
    val ingredientsRecyclerView: RecyclerView,
    val minusPortionButton: AppCompatImageView,
    val navBar: MetroNavBar,
    val plusPortionButton: AppCompatImageView,
    val portionCountTextView: AppCompatTextView,
    val positionsImages: RecyclerView,
    val progressBar: ProgressBar,
    val recipeNameTextView: AppCompatTextView,
    val recommendLayout: LinearLayoutCompat,
    val recommendRecyclerView: RecyclerView,
    val salesIngredients: AppCompatButton,
    val stepsCookHeaderLayout: AppCompatTextView,
    val stepsCookRecyclerView: RecyclerView,
    val timeCreateField: AppCompatTextView,
    val timeCreateLayout: ConstraintLayout,
    val titleLayoutWithButtons: ConstraintLayout,
    val videoHeaderLayout: AppCompatTextView,
    val youtubePlayerView: YouTubePlayerView,
) : ViewBinding {
    /**
     * The override narrows ViewBinding's View return type to ConstraintLayout, so callers get the
     * root without a cast. It is the only way to reach the private rootView.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
