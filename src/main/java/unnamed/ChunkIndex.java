/*
 * Maps playback times to byte positions using two parallel arrays, chunk start times and chunk
 * positions, searched with BinarySearch.floorIndex. It always reports itself as seekable.
 * Duration, start time and chunk count are returned exactly as passed to the constructor, and
 * count is stored separately from the array lengths.
 */
package unnamed;

public final class ChunkIndex implements SeekMap {
    public final long[] positions;
    public final long[] timesUs;
    public final long firstTimeUs;
    public final long durationUs;
    public final int count;

    public ChunkIndex(long[] positions, long[] timesUs, long firstTimeUs, long durationUs, int count) {
        this.positions = positions;
        this.timesUs = timesUs;
        this.firstTimeUs = firstTimeUs;
        this.durationUs = durationUs;
        this.count = count;
    }

    @Override
    public final SeekMapResult.SeekPoints getSeekPoints(long timeUs) {
        long[] positions1 = positions;
        int index = BinarySearch.floorIndex(timesUs, timeUs, true);
        long position = positions1[index];
        SeekPoint first = new SeekPoint(timesUs[index], position);
        // Two different seek points are returned only when the found chunk starts strictly before
        // the target and is not the last one. Example: times {0, 1000, 2000}, found index 1,
        // timeUs 1500 gives points at 1000 and 2000. A target of exactly 1000 gives the 1000 point
        // twice.
        if (timesUs[index] < timeUs && index != positions1.length - 1) {
            int next = index + 1;
            SeekPoint second = new SeekPoint(timesUs[next], positions1[next]);
            return new SeekMapResult.SeekPoints(first, second);
        }
        return new SeekMapResult.SeekPoints(first, first);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getOffsetForTime(long timeUs) {
        // Uses the same search as getSeekPoints but returns only the found chunk's position, never
        // its neighbour.
        int index = BinarySearch.floorIndex(timesUs, timeUs, true);
        return positions[index];
    }

    @Override
    public final int getChunkCount() {
        return count;
    }

    @Override
    public final long getStartTimeUs() {
        return firstTimeUs;
    }
}
