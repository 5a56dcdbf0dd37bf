/*
 * Contract for an object that supplies a Surface, reports whether it is ready and how many frames
 * are queued, and can be flushed or released.
 */
package unnamed;

import android.view.Surface;

public interface DecoderSurface {
    interface Listener {
    }

    Surface getSurface();

    boolean isReady();

    int getQueuedFrameCount();

    void release();

    void flush();
}
