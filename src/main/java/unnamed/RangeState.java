/*
 * Stores a requested range and applies it to minValue and maxValue, swapping the ends when
 * reversed; Integer.MIN_VALUE in either end leaves that bound unchanged.
 */
package unnamed;

public final class RangeState {
    public int minValue;
    public int maxValue;
    public int pendingStart;
    public int pendingEnd;
    public int lastEnd;
    public int lastStart;
    public boolean reversed;
    public boolean changed;

    public final void setRange(int start, int end) {
        this.pendingStart = start;
        this.pendingEnd = end;
        this.changed = true;
        // pendingStart and pendingEnd keep the raw order, so when reversed, setRange(10, 20) sets
        // minValue to 20 and maxValue to 10.
        if (this.reversed) {
            if (end != Integer.MIN_VALUE) {
                this.minValue = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.maxValue = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.minValue = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.maxValue = end;
        }
    }
}
