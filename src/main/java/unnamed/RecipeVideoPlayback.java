package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;

/**
 * Если у рецепта есть идентификатор YouTube, показывает элементы видео и передаёт его плееру.
 *
 * @property recipe рецепт.
 * @property fragment фрагмент.
 */
public final class RecipeVideoPlayback extends YouTubePlayerListenerAdapter {
	public final RecipeData recipe;
	public final RecipeDetailsFragment fragment;
	public RecipeVideoPlayback(RecipeData recipe, RecipeDetailsFragment fragment) {
		this.recipe = recipe;
		this.fragment = fragment;
	}

	/**
	 * Without a YouTube id nothing happens. Otherwise progressView and pullCurve become visible,
	 * then the id is passed to the player with 0.0f.
	 */
	@Override
	public final void onVideoEnded(YouTubePlayerCallback youTubePlayer) {
		String youtubeId;
		// A null player throws NullPointerException here, before the recipe is read.
		youTubePlayer.getClass();
		youtubeId = recipe.getYoutubeId();
		if (youtubeId!=null) {
			BaseBindingFragment baseFragment = fragment;
			FavoriteProductsViewBinding binding = baseFragment.binding;
			// The binding must be non-null and a RecipeDetailsBinding, or the cast below throws.
			binding.getClass();
			((RecipeDetailsBinding) binding).progressView.setVisibility(View.VISIBLE);
			binding = baseFragment.binding;
			binding.getClass();
			((RecipeDetailsBinding) binding).pullCurve.setVisibility(View.VISIBLE);
			youTubePlayer.onTimeUpdate(0.0f, youtubeId);
		}
	}
}
