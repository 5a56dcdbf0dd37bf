package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given looper. Messages posted to it run on that looper's thread, which need
 * not be the main looper.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
