package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Если у рецепта есть идентификатор YouTube, показывает элементы видео и передаёт его плееру.
 *
 * @property recipe рецепт.
 * @property fragment фрагмент.
 */
public final class RecipeVideoPlayback extends AbstractYouTubePlayerListener {
	public final RecipeData recipe;
	public final RecipeDetailsFragment fragment;
	public RecipeVideoPlayback(RecipeData recipe, RecipeDetailsFragment fragment) {
		this.recipe = recipe;
		this.fragment = fragment;
	}
	/**
	 * Without a YouTube id nothing happens. Otherwise the video header and the player become
	 * visible, then the id is cued in the player from its start.
	 */
	@Override
	public final void onReady(@NonNull YouTubePlayer youTubePlayer) {
		String youtubeId = recipe.getYoutubeId();
		if (youtubeId != null && fragment.hasBinding()) {
			RecipeDetailsBinding binding = (RecipeDetailsBinding) fragment.binding;
			binding.getVideoHeaderLayout().setVisibility(View.VISIBLE);
			binding.getYoutubePlayerView().setVisibility(View.VISIBLE);
			youTubePlayer.cueVideo(youtubeId, 0.0f);
		}
	}
}
