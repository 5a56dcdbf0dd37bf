/*
 * Callbacks for a YouTube player view: duration and playback-rate updates carry a float and text,
 * state and time updates return a boolean, and pause takes no arguments.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView$c;

public interface YouTubePlayerCallback {
    void onDurationUpdate(float value, String text);

    void onPlaybackRate(float value, String text);

    boolean onStateChange(YouTubePlayerView$c state);

    boolean onTimeUpdate(PlayerListener listener);

    void pause();
}
