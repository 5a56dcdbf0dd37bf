/*
 * Abstract timing record exposing start time, end time and duration as longs.
 */
package unnamed;

public abstract class TimingSnapshot {
    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract long getDuration();
}
