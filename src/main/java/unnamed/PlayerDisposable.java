/*
 * On disposal, copies the player's X() value into the position property when that value is
 * positive, then calls a() on the player.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposable implements Disposable3 {
    public final ExoPlayer player;
    public final LongValueProperty position;

    public PlayerDisposable(ExoPlayer player, LongValueProperty position) {
        this.player = player;
        this.position = position;
    }

    @Override
    public final void dispose() {
        ExoPlayer exoPlayer = this.player;
        long currentPosition = exoPlayer.X();
        // X() is read a second time for the value that is saved, and that value is clamped so a
        // negative read stores 0.
        if (currentPosition > 0) {
            long latestPosition = exoPlayer.X();
            if (latestPosition < 0) {
                latestPosition = 0;
            }
            this.position.setLongValue(latestPosition);
        }
        exoPlayer.a();
    }
}
