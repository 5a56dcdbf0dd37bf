/*
 * Exposes a method to a WebView's JavaScript and moves each call onto the main thread.
 * pendingCallbacks is a concurrent map keyed by call id.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class JsBridge {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap<Long, PendingCallback> pendingCallbacks = new ConcurrentHashMap<>();

    public JsBridge() {
        new AtomicLong(0L);
    }

    @JavascriptInterface
    public final void sendBooleanValue(long id, boolean value) {
        // JavascriptInterface methods run on a WebView background thread, so the id and value are
        // posted to the main looper inside a PendingRemovalTask.
        this.mainHandler.post(new PendingRemovalTask(this, id, value));
    }
}
