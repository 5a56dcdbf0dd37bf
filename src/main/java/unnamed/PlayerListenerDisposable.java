/*
 * Pairs an ExoPlayer with a PlayerEventListener2, so that dispose passes that same listener back
 * to the player through its P method.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerListenerDisposable implements Disposable3 {
    public final ExoPlayer player;
    public final PlayerEventListener2 listener;

    public PlayerListenerDisposable(ExoPlayer player, PlayerEventListener2 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        this.player.P(this.listener);
    }
}
