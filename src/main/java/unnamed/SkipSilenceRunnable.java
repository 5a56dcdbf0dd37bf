/*
 * Applies a skip-silence flag to the player reached through the owner. When the flag differs from
 * player.a0, it stores the flag there and passes 23 and a SkipSilenceEvent to l.e.
 */
package unnamed;

public final class SkipSilenceRunnable implements Runnable {

    public final androidx.media3.exoplayer.audio.a owner;
    public final boolean enabled;

    public SkipSilenceRunnable(androidx.media3.exoplayer.audio.a owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override public final void run() {
        androidx.media3.exoplayer.e.b holder = this.owner.b;
        int level = BinarySearch.LEVEL;
        androidx.media3.exoplayer.e player = holder.this$0;
        // An unchanged value returns early, so repeating the same setting sends nothing.
        if (player.a0 == this.enabled) {
            return;
        }
        player.a0 = this.enabled;
        player.l.e(23, new SkipSilenceEvent(this.enabled));
    }
}
