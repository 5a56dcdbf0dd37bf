/*
 * Base listener for the player callbacks whose methods do nothing except reject null arguments
 * through Kotlin parameter checks, so a subclass overrides only the events it needs. Five
 * callbacks are final and cannot be overridden: onReady, onPlaybackRateChanged, onLoadingStarted,
 * onPlaybackQualityChanged and onVideoDurationReady. The other five, onApiChanged, onError,
 * onVideoEnded, onCurrentSecond and onStateChanged, stay open for subclasses.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;

import kotlin.jvm.internal.Intrinsics;

public abstract class YouTubePlayerListenerAdapter implements PlaybackRateListener {
    @Override
    public final void onReady(YouTubePlayerCallback youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onPlaybackRateChanged(YouTubePlayerCallback youTubePlayer, PlayerConstants$PlaybackRate playbackRate) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(playbackRate, "playbackRate");
    }

    /**
     * An overriding subclass does not have to call super; these null checks run only if it does.
     */
    @Override
    public void onApiChanged(YouTubePlayerCallback youTubePlayer, String message) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onError(YouTubePlayerCallback youTubePlayer, PlayerConstants$PlayerError error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onVideoEnded(YouTubePlayerCallback youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onLoadingStarted(YouTubePlayerCallback youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onPlaybackQualityChanged(YouTubePlayerCallback youTubePlayer, PlayerConstants$PlaybackQuality playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(playbackQuality, "playbackQuality");
    }

    /**
     * The float second is not checked, because a primitive cannot be null.
     */
    @Override
    public void onCurrentSecond(YouTubePlayerCallback youTubePlayer, float f) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    /**
     * Subclasses that track playback state override this; the base version only validates both
     * arguments.
     */
    @Override
    public void onStateChanged(YouTubePlayerCallback youTubePlayer, PlayerConstants$PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public final void onVideoDurationReady(YouTubePlayerCallback youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
}
