/*
 * Locates frames by a 16-bit sync pattern plus a header check, so that a search can move toward a
 * target sample number. seekTo finds the frame at the current point and then a later one, and
 * compares both sample numbers with the target to pick a Result. searchSyncPosition moves forward
 * one byte at a time past failed candidates. On success it returns the sample number that the
 * header check wrote into the shared scratch holder. Each call overwrites scratch, so a result
 * must be read before the next search.
 */
package unnamed;

import java.io.IOException;

public final class BinarySearchSeekMap extends SeekMap2 {

    public BinarySearchSeekMap(SeekMap2.Params params, SeekMap2.SeekFinder seekFinder, long durationUs, long floorPosition, long ceilingPosition, long floorTimeUs, long ceilingTimeUs, int minSearchIterations) {
        super(params, seekFinder, durationUs, floorPosition, ceilingPosition, floorTimeUs, ceilingTimeUs, minSearchIterations);
    }

    public static final class SyncSeeker implements SeekMap2.SeekFinder {
        public final FrameHeaderReader.SampleNumberHolder scratch;
        /**
         * Compared with each candidate's first two bytes, read big-endian, and also passed on to
         * the header check.
         */
        public final int syncBitmask;
        public final FlacStreamInfo uncompressedFormat;

        public SyncSeeker(FlacStreamInfo uncompressedFormat, int syncBitmask) {
            this.uncompressedFormat = uncompressedFormat;
            this.syncBitmask = syncBitmask;
            this.scratch = new FrameHeaderReader.SampleNumberHolder();
        }

        @Override
        public final SeekMap2.Result seekTo(we3 input, long targetTimePosition) throws IOException {
            long startPosition = input.getPosition();
            long currentSyncPosition = searchSyncPosition(input);
            long currentOutPosition = input.i();
            // The skip is 6 or the stream's minimum frame size, whichever is larger; a minimum of
            // 0 still gives 6.
            int skipBytes = Math.max(6, this.uncompressedFormat.minFrameSize);
            input.j(skipBytes);
            long nextSyncPosition = searchSyncPosition(input);
            long nextOutPosition = input.i();
            // The target lies inside the first frame: for example, frames at samples 4096 and 8192
            // with target 5000 take this branch and carry the value of i() recorded after the
            // first scan.
            if (currentSyncPosition <= targetTimePosition && nextSyncPosition > targetTimePosition) {
                return new SeekMap2.Result(-9223372036854775807L, 0, currentOutPosition);
            } else if (nextSyncPosition <= targetTimePosition) {
                return new SeekMap2.Result(nextSyncPosition, -2, nextOutPosition);
            } else {
                return new SeekMap2.Result(currentSyncPosition, -1, startPosition);
            }
        }

        /**
         * Returns the sample number of the first candidate whose two bytes equal syncBitmask and
         * whose header check passes. If the scan reaches the bound of length minus 6, it returns
         * totalSamples instead.
         */
        public final long searchSyncPosition(we3 input) throws IOException {
            while (input.i() < input.getLength() - 6L) {
                long initialPeekPosition = input.i();
                byte[] firstSearchBytes = new byte[2];
                input.b(0, firstSearchBytes.length, firstSearchBytes);
                // Big-endian 16-bit value: bytes 0x12 and 0x34 give 0x1234.
                int startCode = ((firstSearchBytes[0] & 255) << 8) | (firstSearchBytes[1] & 255);
                boolean synced = false;
                if (startCode == this.syncBitmask) {
                    // Holds the 2 matched bytes plus up to 14 more. A -1 from c stops the fill
                    // early, and the limit records how many bytes actually arrived.
                    PacketBuffer probeArray = new PacketBuffer(16);
                    System.arraycopy(firstSearchBytes, 0, probeArray.data, 0, 2);
                    byte[] storedBuffer = probeArray.data;
                    int bytesAppended = 0;
                    while (bytesAppended < 14) {
                        int bytesRead = input.c(2 + bytesAppended, 14 - bytesAppended, storedBuffer);
                        if (bytesRead == -1) {
                            break;
                        }
                        bytesAppended += bytesRead;
                    }
                    probeArray.setLimit(bytesAppended);
                    input.f();
                    input.j((int) (initialPeekPosition - input.getPosition()));
                    synced = FrameHeaderReader.checkFrameHeader(probeArray, this.uncompressedFormat, this.syncBitmask, this.scratch);
                } else {
                    input.f();
                    input.j((int) (initialPeekPosition - input.getPosition()));
                }
                if (synced) {
                    break;
                }
                input.j(1);
            }
            // Only a passed header check leaves the loop early; reaching the bound falls through
            // to the total sample count.
            if (input.i() < input.getLength() - 6L) {
                return this.scratch.sampleNumber;
            }
            input.j((int) (input.getLength() - input.i()));
            return this.uncompressedFormat.totalSamples;
        }
    }
}
