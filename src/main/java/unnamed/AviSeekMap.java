/*
 * Derives the chunk ids for one stream and maps a requested time onto seek points kept in the
 * parallel timesUs and sampleOffsets arrays, which start with 512 slots each. getSeekPoints finds
 * the floor entry by offset, and getSeekPoint builds each point from that entry.
 */
package unnamed;

public final class AviSeekMap {
    public int readCount;
    public int currentChunkSize;
    public int bytesRemaining;
    public int currentChunkIndex;
    public int indexSize;
    public final long durationUs;
    public final int timescale;
    public final ChunkOutput dataSource;
    public final int chunkId;
    public final int alternateChunkId;
    public long[] timesUs;
    public int[] sampleOffsets;

    public AviSeekMap(int streamId, int trackType, long durationUs, int timescale, ChunkOutput dataSource) {
        // Only track types 1 and 2 pass; type 2 also gets an alternate chunk id, and type 1 gets
        // -1.
        Checks.checkArgument(trackType == 1 || trackType == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.dataSource = dataSource;
        int typeSuffix = trackType == 2 ? 1667497984 : 1651965952;
        // For streamId 12, tens is 1 and streamDigits is (2+48)<<8 | (1+48) = 12849.
        int tens = streamId / 10;
        // Two ASCII digits of the stream id in the low bytes of the chunk id
        int streamDigits = streamId % 10 + 48 << 8 | tens + 48;
        chunkId = typeSuffix | streamDigits;
        alternateChunkId = trackType == 2 ? streamDigits | 0x62640000 : -1;
        timesUs = new long[512];
        sampleOffsets = new int[512];
    }

    public final TimedPosition getSeekPoint(int index) {
        long j = durationUs;
        long j2 = timescale;
        // The integer division happens first, so its remainder is dropped before multiplying by
        // the offset.
        return new TimedPosition((j / j2) * sampleOffsets[index], timesUs[index]);
    }

    public final SeekLookup.Points getSeekPoints(long j) {
        long i = durationUs;
        long j2 = timescale;
        // Example: durationUs 1000 and timescale 10 give 100 per unit, so j 350 becomes 3 before
        // the floor search.
        int binarySearch = (int) (j / (i / j2));
        int search = SearchUtil.binarySearchFloor(sampleOffsets, binarySearch, true, true);
        if (sampleOffsets[search] == binarySearch) {
            TimedPosition seekPoint = getSeekPoint(search);
            return new SeekLookup.Points(seekPoint, seekPoint);
        }
        TimedPosition seekPoint2 = getSeekPoint(search);
        int i2 = search + 1;
        // Without an exact match, the floor point is paired with the next entry unless that index
        // reaches the array length.
        if (i2 < timesUs.length) {
            return new SeekLookup.Points(seekPoint2, getSeekPoint(i2));
        }
        return new SeekLookup.Points(seekPoint2, seekPoint2);
    }
}
