/*
 * Supplies the current wall-clock time in milliseconds since the epoch, through a shared
 * singleton.
 */
package unnamed;

public final class SystemClockProvider implements TimeSource {
    public static final SystemClockProvider INSTANCE = new SystemClockProvider();

    @Override // unnamed.TimeSource
    public final Time now() {
        return new Time(System.currentTimeMillis());
    }
}
