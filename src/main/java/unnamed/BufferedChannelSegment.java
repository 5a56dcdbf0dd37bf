/*
 * Holds one fixed-size segment of a buffered channel's slots, with each slot's element and state
 * kept side by side in a single atomic array. Callers read and move slot states with getState,
 * setState and casState, and store elements with setElement. processSlot turns a waiting slot into
 * a resumed state and clears its element. Through completeSlot it may then report the slot's
 * global index to the owning channel, and the segment checks whether it can be removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;

public final class BufferedChannelSegment<E> extends SegmentNode<BufferedChannelSegment<E>> {
    public final BufferedChannel<E> channel;
    // Each slot occupies two cells: the element at 2*i and its state at 2*i+1.
    public final AtomicReferenceArray state;

    public BufferedChannelSegment(long j, BufferedChannelSegment<E> channelSegment, BufferedChannel<E> bufferedChannel, int i) {
        super(j, channelSegment, i);
        this.channel = bufferedChannel;
        this.state = new AtomicReferenceArray<>(ChannelStates.SEGMENT_SIZE * 2);
    }

    public final void completeSlot(int i, boolean z) {
        // When z is true the channel gets the slot's index across all segments, which is id times
        // the segment size plus i: for segment 3 with a segment size of 32, slot 5 gives 101.
        // removeIfEmpty runs either way.
        if (z) {
            BufferedChannel<E> bufferedChannel = this.channel;
            long j = ChannelStates.SEGMENT_SIZE;
            bufferedChannel.T(this.id * j + i);
        }
        removeIfEmpty();
    }

    @Override
    public final int getSegmentSize() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override
    public final void processSlot(int i, CoroutineContext coroutineContext) {
        int segmentSize = ChannelStates.SEGMENT_SIZE;
        // An index at or above the segment size selects the same slot shifted down by one segment.
        // The flag then picks RESUMED_TRUE over RESUMED_FALSE and makes completeSlot skip the
        // channel notice.
        boolean z = i >= segmentSize;
        if (z) {
            i -= segmentSize;
        }
        this.state.get(i * 2);
        while (true) {
            Object state = getState(i);
            if (!(state instanceof ItemRefreshListener) && !(state instanceof PendingRefresh)) {
                if ((state == ChannelStates.RESUMED_TRUE ? true : state == ChannelStates.RESUMED_FALSE)) {
                    setElement(i, null);
                    return;
                } else if (!(state == ChannelStates.INTERRUPTED_SEND || state == ChannelStates.INTERRUPTED_RCV)) {
                    if (state == ChannelStates.BROKEN ? true : state == ChannelStates.IN_BUFFER ? true : state == ChannelStates.CHANNEL_CLOSED) {
                        return;
                    }
                    MultiAdapter.throwIllegalState(state, "unexpected state: ");
                    return;
                }
            } else if (casState(i, state, z ? ChannelStates.RESUMED_TRUE : ChannelStates.RESUMED_FALSE)) {
                setElement(i, null);
                completeSlot(i, !z);
                return;
            }
        }
    }

    public final boolean casState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        // Keeps retrying while the cell still holds the expected value, and gives up only once it
        // holds something else.
        do {
            atomicReferenceArray = this.state;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i2) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.state.get((i * 2) + 1);
    }

    public final void setElement(int i, Object obj) {
        this.state.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.state.set((i * 2) + 1, obj);
    }
}
