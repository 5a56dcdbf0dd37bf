/*
 * Mutable holder for two long bounds, with nothing enforcing that start does not exceed end.
 */
package unnamed;

public final class TimeRange {

    public long start;

    public long end;

}
