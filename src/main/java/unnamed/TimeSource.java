/*
 * Declares readers for four clocks and a factory that makes ClockHandler instances from a Looper
 * and callback. The constant holds one shared SystemTimeSource.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface TimeSource {
    static final SystemTimeSource DEFAULT_HANDLER_FACTORY = new SystemTimeSource();

    ClockHandler createHandler(Looper looper, Handler.Callback callback);

    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();

    long uptimeMillis();
}
