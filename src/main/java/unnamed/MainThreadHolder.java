/*
 * One Handler bound to the main looper, made when the class loads and shared for posting work to
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
