/*
 * Pauses the YouTube player whenever it reports PLAYING, unless either of two flags on the wrapped
 * player view is set.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;

public final class AutoPauseYoutubeListener extends YouTubePlayerListenerAdapter {
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.a playerView;

    public AutoPauseYoutubeListener(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.a playerView) {
        this.playerView = playerView;
    }

    @Override // unnamed.YouTubePlayerListenerAdapter
    public final void onStateChanged(YouTubePlayerCallback youTubePlayerCallback, PlayerConstants$PlayerState state) {
        // Each getClass call throws NullPointerException on a null argument.
        youTubePlayerCallback.getClass();
        state.getClass();
        // Playback continues only when playerView.g or playerView.a.e is true; every other state
        // change is ignored.
        if (state == PlayerConstants$PlayerState.PLAYING && !this.playerView.g && !this.playerView.a.e) {
            youTubePlayerCallback.pause();
        }
    }
}
