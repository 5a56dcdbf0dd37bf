/*
 * Listens to the recipe screen's YouTube player view, and in j shows the video header and player
 * only when the recipe has a youtubeId.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view

import android.view.View
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import us.b_2
import vs.a_2

class OpenedRecipeFragmentVideoListener(
    private val data: RecipeData,
    private val fragment: OpenedRecipeFragment
): a_2() {

    override fun j(youTubePlayer: b_2) {
        super.j(youTubePlayer)

        // Without a youtubeId, both views keep their layout visibility and the player's a is never
        // called.
        data.youtubeId?.let { youtubeID ->
            fragment.binding.videoHeaderLayout.visibility = View.VISIBLE
            fragment.binding.youtubePlayerView.visibility = View.VISIBLE
            youTubePlayer.a(0f, youtubeID)
        }
    }
}
