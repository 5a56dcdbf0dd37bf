/*
 * Logs MediaPlayer error codes, stops, resets and releases the player, then returns true so the
 * error counts as handled.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("vk0", "Failed to beep " + what + ", " + extra);
        mp.stop();
        mp.reset();
        mp.release();
        return true;
    }
}
