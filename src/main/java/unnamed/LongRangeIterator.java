/*
 * Yields longs from start to end inclusive, stepping by step; end must be a value the sequence
 * reaches exactly, since only equality with it stops the iteration.
 */
package unnamed;

public final class LongRangeIterator extends LongIteratorBase {

    public final long end;
    public final long step;

    public boolean hasPending;

    public long nextValue;

    public LongRangeIterator(final long start, final long end, final long step) {
        this.step = step;
        this.end = end;
        boolean hasElements;
        if (step > 0L) {
            if (start <= end) {
                hasElements = true;
            } else {
                hasElements = false;
            }
        } else {
            if (start >= end) {
                hasElements = true;
            } else {
                hasElements = false;
            }
        }
        // An empty range starts with nothing pending and nextValue parked at end, e.g. start 5,
        // end 1, step 1.
        this.hasPending = hasElements;
        long first = start;
        if (!hasElements) {
            first = end;
        }
        this.nextValue = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasPending;
    }

    @Override
    public final long nextLong() {
        final long nextValue = this.nextValue;
        // Returns the current value and advances, except at end, which clears hasPending; e.g. 1
        // to 7 by 3 yields 1, 4, 7.
        if (nextValue != this.end) {
            this.nextValue = this.step + nextValue;
        } else {
            if (!this.hasPending) {
                FunctionAdapter.throwEmpty();
                return 0L;
            }
            this.hasPending = false;
        }
        return nextValue;
    }
}
