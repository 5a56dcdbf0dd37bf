/*
 * Callback that takes a start position and a count when a range changes.
 */
package unnamed;

public interface RangeChangeListener {
    public abstract void onRangeChanged(int position, int count);
}
