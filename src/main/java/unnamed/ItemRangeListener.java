/*
 * Callback contract for list changes: one item removed at an index, or a range change described by
 * two ints.
 */
package unnamed;

public interface ItemRangeListener {
    void onItemRemoved(int i);

    void onRangeChanged(int i, int i2);
}
