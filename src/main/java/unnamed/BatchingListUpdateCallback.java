/*
 * Merges runs of list-change notifications into single ranged events before passing them to the
 * wrapped callback. The last* fields hold one pending event. Each insert, remove or change either
 * widens that range or flushes it through dispatchPending and starts a new one. Moves always flush
 * first. A caller must call dispatchPending after its final event, or the last batch is never
 * forwarded.
 */
package unnamed;

public final class BatchingListUpdateCallback implements ListChangeCallback {
    public final ListChangeCallback wrapped;
    public Object lastPayload;
    // 0 = none, 1 = insert, 2 = remove, 3 = change
    public int lastEventType;
    /**
     * lastStart and lastCount begin at -1 and only describe a range while lastEventType is
     * nonzero.
     */
    public int lastStart;
    public int lastCount;

    public BatchingListUpdateCallback(ListChangeCallback wrapped) {
        this.wrapped = wrapped;
        this.lastEventType = 0;
        this.lastStart = -1;
        this.lastCount = -1;
        this.lastPayload = null;
    }

    public final void dispatchPending() {
        if (this.lastEventType == 0) {
            return;
        }
        switch (this.lastEventType) {
            case 1:
                this.wrapped.onInserted(this.lastStart, this.lastCount);
                break;
            case 2:
                this.wrapped.onRemoved(this.lastStart, this.lastCount);
                break;
            case 3:
                this.wrapped.onChanged(this.lastStart, this.lastCount, this.lastPayload);
                break;
        }
        // The type is reset but start and count are left as they were; the next event overwrites
        // them before they are read again.
        this.lastPayload = null;
        this.lastEventType = 0;
    }

    @Override
    public final void onInserted(int i, int i2) {
        // An insert merges only if it lands inside or right at the end of the pending insert
        // range, e.g. pending (5, 3) covers 5..8, so onInserted(8, 2) yields (5, 5).
        if (this.lastEventType != 1 || i < this.lastStart || i > this.lastStart + this.lastCount) {
            dispatchPending();
            this.lastStart = i;
            this.lastCount = i2;
            this.lastEventType = 1;
            return;
        }
        this.lastCount += i2;
        this.lastStart = Math.min(i, this.lastStart);
    }

    @Override
    public final void onRemoved(int i, int i2) {
        // A remove merges when the pending start falls within [i, i+i2], e.g. pending (5, 2) then
        // onRemoved(3, 2) yields start 3, count 4.
        if (this.lastEventType != 2 || this.lastStart < i || this.lastStart > i + i2) {
            dispatchPending();
            this.lastStart = i;
            this.lastCount = i2;
            this.lastEventType = 2;
            return;
        }
        this.lastCount += i2;
        this.lastStart = i;
    }

    @Override
    public final void onChanged(int i, int i2, Object obj) {
        if (this.lastEventType != 3) {
            dispatchPending();
            this.lastStart = i;
            this.lastCount = i2;
            this.lastPayload = obj;
            this.lastEventType = 3;
            return;
        }
        int i3 = this.lastStart + this.lastCount;
        // Changes merge only with an overlapping or touching range carrying the identical payload
        // object, compared by reference rather than equals.
        if (i > i3 || i + i2 < this.lastStart || this.lastPayload != obj) {
            dispatchPending();
            this.lastStart = i;
            this.lastCount = i2;
            this.lastPayload = obj;
            this.lastEventType = 3;
            return;
        }
        this.lastStart = Math.min(i, this.lastStart);
        // The merged range is the union of both, e.g. pending (4, 3) plus onChanged(6, 4) gives
        // start 4 and count max(7, 10) - 4 = 6.
        this.lastCount = Math.max(i3, i + i2) - this.lastStart;
    }

    @Override
    public final void onMoved(int i, int i2) {
        dispatchPending();
        this.wrapped.onMoved(i, i2);
    }
}
