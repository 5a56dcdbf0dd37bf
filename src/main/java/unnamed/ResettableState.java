/*
 * Adds a start time and flag to rs0; reset() zeroes both and the inherited a.
 */
package unnamed;

public abstract class ResettableState extends rs0 {
    public long startTime;
    public boolean started;

    public abstract void execute();

    public void reset() {
        a = 0;
        startTime = 0L;
        started = false;
    }
}
