/*
 * Seek map with an unknown duration that reports itself seekable and maps every requested time to
 * byte position 0, as both the before and after seek point.
 */
package unnamed;

public final class UnseekableSeekMap implements SeekMapResult {
    @Override
    public long getDurationUs() {
        // unset duration
        return -9223372036854775807L;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMapResult.SeekPoints getSeekPoints(long j) {
        SeekPoint seekPoint = new SeekPoint(j, 0L);
        return new SeekMapResult.SeekPoints(seekPoint, seekPoint);
    }
}
