/*
 * Captures one layout event's bounds, layout direction and extras so the call to the host's
 * callbacks.onActivityLayout can be deferred as a Runnable.
 */
package unnamed;

import android.os.Bundle;

public final class LayoutRunnable implements Runnable {
    public final int $l;
    public final int $r;
    public final int $b;
    public final int $t;
    public final ActivityDispatcher host;
    public final int $layoutDirection;
    public final Bundle $extras;

    public LayoutRunnable(ActivityDispatcher host, int $l, int $t, int $r, int $b, int $layoutDirection, Bundle $extras) {
        this.host = host;
        this.$l = $l;
        this.$t = $t;
        this.$r = $r;
        this.$b = $b;
        this.$layoutDirection = $layoutDirection;
        this.$extras = $extras;
    }

    @Override
    public final void run() {
        // Arguments go out in left, top, right, bottom order, matching the constructor rather than
        // the field declaration order. host.callbacks is read when run executes, not when the
        // runnable is built.
        this.host.callbacks.onActivityLayout(this.$l, this.$t, this.$r, this.$b, this.$layoutDirection, this.$extras);
    }
}
