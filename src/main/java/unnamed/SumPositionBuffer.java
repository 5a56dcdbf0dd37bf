/*
 * Track selection subclass that only forwards its constructor. Its static helper gives each
 * builder a pair made of the grand total and that builder's own value.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class SumPositionBuffer extends BaseTrackSelection {

    public static final class Marker2 {
    }

    // Adds the total of all values paired with the value at the same index to each non-null builder.
    public static void notifyListeners(ArrayList builders, long[] values) {
        // The sum wraps silently on long overflow. For values {2, 3, 5} the total is 10, and
        // builders 0 to 2 receive (10, 2), (10, 3) and (10, 5).
        long total = 0;
        for (long value : values) {
            total += value;
        }
        // Index i reads values[i], so values must be at least as long as builders or
        // ArrayIndexOutOfBoundsException is thrown; null entries are skipped.
        for (int i = 0; i < builders.size(); i++) {
            ImmutableCollection.a builder = (ImmutableList.a) builders.get(i);
            if (builder != null) {
                builder.c(new OffsetPair(total, values[i]));
            }
        }
    }

    public static final class OffsetPair {
        public final long total;
        public final long value;

        public OffsetPair(long total, long value) {
            this.total = total;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OffsetPair)) {
                return false;
            }
            OffsetPair offsetPair = (OffsetPair) obj;
            return this.total == offsetPair.total && this.value == offsetPair.value;
        }

        @Override
        public final int hashCode() {
            // Only the low 32 bits of each long feed the hash, computed as 31 * total + value.
            return (int) this.value + (((int) this.total) * 31);
        }
    }

    public SumPositionBuffer(TrackGroup trackGroup, int[] tracks) {
        super(trackGroup, tracks);
    }
}
