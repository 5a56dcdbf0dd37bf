package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given looper. Messages posted to it run on that looper's thread.
 */
public final class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
