/*
 * Seek map over media chunks described by parallel arrays of sizes, byte offsets, durations and
 * start times. The constructor precomputes the duration, and seek lookups binary-search the start
 * times for the chunk at or before a time, adding the next chunk when the time falls between them.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex2 implements SeekMap {
    public final int[] sizes;
    public final int length;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long totalDurationUs;

    public ChunkIndex2(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            int i = length - 1;
            // Duration is the last chunk's start plus its duration; e.g. times {0, 2000000} with
            // durations {2000000, 1500000} give 3500000 microseconds.
            this.totalDurationUs = durationsUs[i] + timesUs[i];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        // Last chunk starting at or before the requested time
        int index = BinarySearch.floorIndex(times, timeUs, true);
        SeekPoint seekPoint = new SeekPoint(times[index], this.offsets[index]);
        // The successor is returned as a second point only when the floor chunk starts strictly
        // before the target and is not the last chunk; otherwise both points are the same.
        if (seekPoint.timeUs < timeUs) {
            int i = this.length;
            if (index != i - 1) {
                int i2 = index + 1;
                return new SeekMap.SeekPoints(seekPoint, new SeekPoint(times[i2], this.offsets[i2]));
            }
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
