/*
 * Ties an ExoPlayer to a lifecycle: on resume it starts playback only if playWhenReady was passed.
 * On pause it saves the content position into the shared holder before pausing; other events are
 * ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements androidx.lifecycle.k {
    public final ExoPlayer player;
    public final boolean playWhenReady;
    public final LongValueProperty progressHolder;

    public PlayerLifecycleObserver(ExoPlayer exoPlayer, boolean z, LongValueProperty longValueProperty) {
        this.player = exoPlayer;
        this.playWhenReady = z;
        this.progressHolder = longValueProperty;
    }

    @Override
    public final void s(LifecycleOwner2 source, Lifecycle.Event event) {
        // Ordinal 2 is ON_RESUME, ordinal 3 is ON_PAUSE.
        int ordinal = event.ordinal();
        if (ordinal == 2) {
            if (this.playWhenReady) {
                this.player.play();
            }
        } else if (ordinal == 3) {
            // The position is read before pause so the stored value is where playback stopped.
            long contentPosition = this.player.getContentPosition();
            // A negative playback position is stored as 0, so the holder never receives a negative
            // value.
            if (contentPosition < 0) {
                contentPosition = 0;
            }
            this.progressHolder.setLongValue(contentPosition);
            this.player.pause();
        }
    }
}
