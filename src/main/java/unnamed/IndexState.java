/*
 * Holds an index and an offset as two integer state holders and keeps a range tracker in step with
 * the index. setIndexAndOffset checks that the index is non-negative, then updates index, tracker
 * and offset together.
 */
package unnamed;

public final class IndexState {
    public final IntValueHolder2 indexState;
    public final IntValueHolder2 offsetState;
    public final NearestRangeTracker scrollable;
    public Object pendingValue;
    public boolean dirty;

    public IndexState(int i, int i2) {
        this.indexState = androidx.compose.runtime.r.a(i);
        this.offsetState = androidx.compose.runtime.r.a(i2);
        this.scrollable = new NearestRangeTracker(i, 30, 100);
    }

    public final void setIndexAndOffset(int n, int n2) {
        if (!(n >= 0.0f)) {
            Checks.require("Index should be non-negative (" + n + ")");
        }

        this.indexState.setIntValue(n);
        this.scrollable.update(n);
        this.offsetState.setIntValue(n2);
    }
}
