/*
 * Joins several child timelines into one, mapping a global window or period index to the owning
 * child plus a local index through each child's starting offset. Every method casts this to
 * ConcatenatedSource, which supplies the child timelines, the offset arrays, the child uids and a
 * uid-to-child map, so subclasses must be that type. Navigation moves through children in list
 * order or, with shuffle on, in shuffleOrder, skipping empty children. Period uids are Pairs of
 * the child's uid and the child's own period uid.
 */
package unnamed;

import android.util.Pair;

public abstract class ConcatenatedTimeline extends Timeline {
    public static final int DEFAULT_FLAGS = 0;
    public final Permutation shuffleOrder;
    /**
     * Fixed from the permutation's length; 0 makes the first and last window lookups return -1.
     */
    public final int childCount;

    public ConcatenatedTimeline(Permutation shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (this.childCount == 0) {
            return -1;
        }
        // Starts at child 0 or the shuffle order's first child and moves forward past empty
        // children, giving -1 once none remain.
        int firstIndex = shuffleModeEnabled ? shuffleOrder.first() : 0;
        ConcatenatedSource source = (ConcatenatedSource) this;
        while (source.timelines[firstIndex].isEmpty()) {
            firstIndex = getNextChildIndex(firstIndex, shuffleModeEnabled);
            if (firstIndex == -1) {
                return -1;
            }
        }
        // Global index is the chosen child's window offset plus that child's own first window
        // index.
        return source.firstWindowIndices[firstIndex] + source.timelines[firstIndex].getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only uids in the Pair form built by getUidOfPeriod can match; any other object is not a
        // period here.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair<?, ?> pair = (Pair) uid;
        Object firstUid = pair.first;
        Object secondUid = pair.second;
        ConcatenatedSource source = (ConcatenatedSource) this;
        Integer index = source.childIndicesByUid.get(firstUid);
        int firstIndex = index == null ? -1 : index;
        Object secondUid2 = secondUid;
        // A child uid absent from the map, or a period uid the child doesn't know, gives -1;
        // otherwise the local index is shifted by the child's first period index.
        if (firstIndex == -1) {
            return -1;
        }
        int secondIndex = source.timelines[firstIndex].getIndexOfPeriod(secondUid2);
        return secondIndex == -1 ? -1 : source.firstPeriodIndices[firstIndex] + secondIndex;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int index = this.childCount;
        if (index == 0) {
            return -1;
        }
        Permutation shuffleOrder = this.shuffleOrder;
        // Mirrors getFirstWindowIndex, walking backward from the last child in list or shuffle
        // order.
        int index2 = shuffleModeEnabled ? shuffleOrder.last() : index - 1;
        ConcatenatedSource source = (ConcatenatedSource) this;
        while (source.timelines[index2].isEmpty()) {
            index2 = shuffleModeEnabled ? shuffleOrder.previous(index2) : index2 > 0 ? index2 - 1 : -1;
            if (index2 == -1) {
                return -1;
            }
        }
        return source.firstWindowIndices[index2] + source.timelines[index2].getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int i, int repeatMode, boolean shuffleModeEnabled) {
        int repeatMode2 = repeatMode;
        ConcatenatedSource source = (ConcatenatedSource) this;
        // The search over offsets picks the child owning window i; e.g. offsets {0, 3, 5} and i =
        // 4 give child 1 and local index 1.
        int childIndex = BinarySearch.floorIndex(source.firstWindowIndices, i + 1, false, false);
        int firstWindowIndexInChild = source.firstWindowIndices[childIndex];
        // Mode 2 reaches the child as 0, so the child does not wrap on its own; other modes pass
        // through unchanged.
        int nextWindowIndexWithinChild = source.timelines[childIndex].getNextWindowIndex(i - firstWindowIndexInChild, repeatMode2 == 2 ? 0 : repeatMode2, shuffleModeEnabled);
        if (nextWindowIndexWithinChild != -1) {
            return firstWindowIndexInChild + nextWindowIndexWithinChild;
        }
        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        while (nextChildIndex != -1 && source.timelines[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return source.firstWindowIndices[nextChildIndex] + source.timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
        }
        // Past the last non-empty child, only mode 2 wraps, to the whole timeline's first window.
        return repeatMode2 == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        ConcatenatedSource source = (ConcatenatedSource) this;
        int childIndex = BinarySearch.floorIndex(source.firstPeriodIndices, periodIndex + 1, false, false);
        int firstWindowIndexInChild = source.firstWindowIndices[childIndex];
        int firstPeriodIndexInChild = source.firstPeriodIndices[childIndex];
        source.timelines[childIndex].getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        // The child fills period with local numbers, so its window index is shifted to the global
        // one.
        period.windowIndex += firstWindowIndexInChild;
        if (setIds) {
            Object object = source.uids[childIndex];
            Object obj = period.uid;
            // getClass() throws NullPointerException if the child's period uid is null, before it
            // is wrapped in the Pair.
            obj.getClass();
            period.uid = Pair.create(object, obj);
        }
        return period;
    }

    @Override
    public final Timeline.Period getPeriodByUid(Object uid, Timeline.Period period) {
        // Expects the Pair form from getUidOfPeriod with a known child uid; unlike
        // getIndexOfPeriod there is no -1 path.
        Pair pair = (Pair) uid;
        Object firstObject = pair.first;
        Object secondObj = pair.second;
        ConcatenatedSource source = (ConcatenatedSource) this;
        Integer index = source.childIndicesByUid.get(firstObject);
        int firstIndex = index == null ? -1 : index;
        int firstWindowIndexInChild = source.firstWindowIndices[firstIndex];
        Object secondObj2 = secondObj;
        source.timelines[firstIndex].getPeriodByUid(secondObj2, period);
        period.windowIndex += firstWindowIndexInChild;
        // The caller's Pair replaces the local uid the child wrote, so the period carries the
        // global uid.
        period.uid = uid;
        return period;
    }

    @Override
    public final int getPreviousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        int repeatMode2 = repeatMode;
        ConcatenatedSource source = (ConcatenatedSource) this;
        int childIndex = BinarySearch.floorIndex(source.firstWindowIndices, index + 1, false, false);
        int firstWindowIndexInChild = source.firstWindowIndices[childIndex];
        int prevWindowIndexWithinChild = source.timelines[childIndex].getPreviousWindowIndex(index - firstWindowIndexInChild, repeatMode2 == 2 ? 0 : repeatMode2, shuffleModeEnabled);
        if (prevWindowIndexWithinChild != -1) {
            return firstWindowIndexInChild + prevWindowIndexWithinChild;
        }
        Permutation shuffleOrder = this.shuffleOrder;
        // Same walk as getLastWindowIndex: earlier children in list or shuffle order, skipping
        // empty ones.
        int prevChildIndex = shuffleModeEnabled ? shuffleOrder.previous(childIndex) : childIndex > 0 ? childIndex - 1 : -1;
        while (prevChildIndex != -1 && source.timelines[prevChildIndex].isEmpty()) {
            prevChildIndex = shuffleModeEnabled ? shuffleOrder.previous(prevChildIndex) : prevChildIndex > 0 ? prevChildIndex - 1 : -1;
        }
        if (prevChildIndex != -1) {
            return source.firstWindowIndices[prevChildIndex] + source.timelines[prevChildIndex].getLastWindowIndex(shuffleModeEnabled);
        }
        // Mode 2 wraps from the first window around to the whole timeline's last.
        return repeatMode2 == 2 ? getLastWindowIndex(shuffleModeEnabled) : -1;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        ConcatenatedSource source = (ConcatenatedSource) this;
        int childIndex = BinarySearch.floorIndex(source.firstPeriodIndices, index + 1, false, false);
        int firstPeriodIndexInChild = source.firstPeriodIndices[childIndex];
        // Pairs the child's uid with the child's own period uid, the form getIndexOfPeriod takes
        // apart.
        return Pair.create(source.uids[childIndex], source.timelines[childIndex].getUidOfPeriod(index - firstPeriodIndexInChild));
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionUs) {
        ConcatenatedSource source = (ConcatenatedSource) this;
        int childIndex = BinarySearch.floorIndex(source.firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowIndexInChild = source.firstWindowIndices[childIndex];
        int firstPeriodIndexInChild = source.firstPeriodIndices[childIndex];
        source.timelines[childIndex].getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionUs);
        Object object = source.uids[childIndex];
        Object obj = Timeline.Window.SINGLE_WINDOW_UID;
        Object obj2 = window.uid;
        // Identity check: a child window with the shared single-window uid is tagged by the child
        // uid alone, any other by a Pair of both.
        if (obj != obj2) {
            object = Pair.create(object, obj2);
        }
        window.uid = object;
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    public final int getNextChildIndex(int i, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return shuffleOrder.next(i);
        }
        // Without shuffle, children follow list order; e.g. with 3 children, 1 goes to 2 and 2
        // ends at -1.
        if (i < childCount - 1) {
            return i + 1;
        }
        return -1;
    }
}
