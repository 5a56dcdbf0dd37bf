/*
 * Measures elapsed milliseconds since a timestamp taken from SystemClock.elapsedRealtimeNanos.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimer {
    public static final int DEFAULT_FLAGS = 0;
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    public static double elapsedMillis(long timeStamp) {
        // E.g. 2,500,000 ns elapsed times 1e-6 gives 2.5.
        return (SystemClock.elapsedRealtimeNanos() - timeStamp) * NANOS_TO_MILLIS;
    }
}
