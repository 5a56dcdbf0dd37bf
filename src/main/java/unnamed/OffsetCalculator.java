package unnamed;

import java.util.ArrayList;

public interface OffsetCalculator {
    int computeOffset(ArrayList list, int index, int offset, int itemEnd, int containerSize);

    IntValueList findIndices(int minAreaPx, int maxAreaPx, IntValueList nodesY);

    public final class Defaults {
        public static final OffsetCalculator DEFAULT = new OffsetCalculator() {
            @Override
            public final int computeOffset(ArrayList arrayList, int index, int offset, int itemEnd, int containerSize) {
                // Linear search for the first item whose getIndex matches; every element must be
                // an IndexedItem or the cast fails.
                int size = arrayList.size();
                int position = 0;
                Object obj;
                while (true) {
                    if (position >= size) {
                        obj = null;
                        break;
                    }
                    obj = arrayList.get(position);
                    if (((IndexedItem) obj).getIndex() == index) {
                        break;
                    }
                    position++;
                }
                IndexedItem indexedItem = (IndexedItem) obj;
                int ceil;
                if (indexedItem != null) {
                    long packedOffset = indexedItem.getOffset(0);
                    // Vertical items use the low 32 bits, horizontal ones the high 32 bits
                    ceil = (int) (indexedItem.isVertical() ? packedOffset & 4294967295L : packedOffset >> 32);
                } else {
                    // Integer.MIN_VALUE marks an item that was not found, so the result then falls
                    // back to the clamped item end alone.
                    ceil = Integer.MIN_VALUE;
                }
                int height;
                // An itemEnd of Integer.MIN_VALUE is the same no-value marker and yields
                // -containerSize; otherwise itemEnd is kept, but never below -containerSize.
                if (itemEnd == Integer.MIN_VALUE) {
                    height = -containerSize;
                } else {
                    height = Math.max(-containerSize, itemEnd);
                }
                // Example: containerSize 100, itemEnd 20, item offset 40 and offset 30 give
                // min(20, 10) = 10; with itemEnd -150 the clamp gives -100, and min(-100, 10) =
                // -100.
                return ceil != Integer.MIN_VALUE ? Math.min(height, (ceil - offset)) : height;
            }

            @Override
            public final IntValueList findIndices(int minAreaPx, int maxAreaPx, IntValueList nodesY) {
                // A negative span between the bounds returns EMPTY; maxAreaPx plays no other part.
                if ((maxAreaPx - minAreaPx) < 0) {
                    return ConstantsHolder3.EMPTY;
                }
                int count = nodesY.size;
                if (count == 0) {
                    return ConstantsHolder3.EMPTY;
                }
                int found = -1;
                kotlin.ranges.c range = kotlin.ranges.f.h(0, count);
                int firstIndex = range.a;
                int lastIndex = range.b;
                if (firstIndex <= lastIndex) {
                    // The scan stops at the first position above minAreaPx. For positions 10, 40
                    // and 90 with minAreaPx 50, found ends as 40; if the first position already
                    // exceeds minAreaPx, nothing is found.
                    for (; nodesY.get(firstIndex) <= minAreaPx; firstIndex++) {
                        found = nodesY.get(firstIndex);
                        // The loop also ends after visiting lastIndex, since the for-condition
                        // alone would go on reading past it.
                        if (firstIndex == lastIndex) {
                            break;
                        }
                    }
                }
                // -1 doubles as the not-found marker, so a position value of -1 is treated like no
                // match.
                if (found == -1) {
                    return ConstantsHolder3.EMPTY;
                }
                IntValueList empty = ConstantsHolder3.EMPTY;
                // The result holds the position value itself, not its index.
                IntValueList result = new IntValueList(1);
                result.add(found);
                return result;
            }
        };
    }
}
