/*
 * A growable pool of slots handed out by acquire and returned by release. Slots are created lazily
 * and claimed by tryAllocate during a circular scan that starts at nextIndex. size counts the
 * slots in use, and an optional SubscriptionCountFlow mirrors that count. All bookkeeping happens
 * under the object's lock. Continuations returned by free and changes to the flow are handled
 * after the lock is released.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ObjectPool2<S extends PoolSlot<?>> {
    public S[] pool;
    public int size;
    public int nextIndex;
    public SubscriptionCountFlow sharedFlow;

    public abstract S createSlot();

    public abstract PoolSlot[] createArray();

    public final S acquire() {
        SubscriptionCountFlow flow;
        PoolSlot s;
        synchronized (this) {
            PoolSlot[] sArr = this.pool;
            if (sArr == null) {
                sArr = createArray();
                this.pool = (S[]) sArr;
            } else if (this.size >= sArr.length) {
                Object[] copyOf = Arrays.copyOf(sArr, sArr.length * 2);
                this.pool = (S[]) copyOf;
                sArr = (PoolSlot[]) copyOf;
            }
            int i = this.nextIndex;
            // The index wraps to 0 past the end. For example, with length 4, index 3 is followed
            // by 0.
            do {
                s = sArr[i];
                if (s == null) {
                    s = createSlot();
                    sArr[i] = s;
                }
                i++;
                if (i >= sArr.length) {
                    i = 0;
                }
            } while (!s.tryAllocate(this));
            // The next scan starts just after the slot that was claimed.
            this.nextIndex = i;
            this.size++;
            // The flow is read inside the lock, so a slot taken before the flow existed is covered
            // by its starting value and is not counted twice.
            flow = this.sharedFlow;
        }
        if (flow != null) {
            flow.increment(1);
        }
        return (S) s;
    }

    public final void release(S s) {
        SubscriptionCountFlow flow;
        Continuation<Unit>[] continuations;
        synchronized (this) {
            this.size--;
            flow = this.sharedFlow;
            // When nothing is in use, scanning restarts from index 0.
            if (this.size == 0) {
                this.nextIndex = 0;
            }
            continuations = s.free(this);
        }
        // Continuations from free are resumed only after the lock is released, and null entries
        // are skipped.
        for (Continuation<Unit> continuation : continuations) {
            if (continuation != null) {
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (flow != null) {
            flow.increment(-1);
        }
    }

    public final SubscriptionCountFlow getOrCreateSharedFlow() {
        SubscriptionCountFlow flow;
        synchronized (this) {
            flow = this.sharedFlow;
            if (flow == null) {
                flow = new SubscriptionCountFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                // The new flow starts with the current count, and later acquire and release calls
                // adjust it by plus or minus 1.
                flow.tryEmit(this.size);
                this.sharedFlow = flow;
            }
        }
        return flow;
    }
}
