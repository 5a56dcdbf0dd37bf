/*
 * Demultiplexes a stream of packs and packets from an ExtractorInput, doing one small step per
 * read call. init must supply the output before read. When the input length is known, read first
 * finds a duration from timestamps near the end and the start. It then emits a seek map once and
 * parses packets, creating a payload reader per stream id and feeding it payload with adjusted
 * timestamps. read returns 0 to be called again, 1 after setting positionHolder to ask for a
 * reposition, and -1 at end of input. seek resets the shared timestamp adjuster when needed and
 * resets every track's reader.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class PsExtractor implements StreamExtractor {

    /**
     * Per-stream state: the payload reader, the extractor's shared timestamp adjuster, a reusable
     * bit reader for packet header bytes, and the flags and time taken from the latest header.
     */
    public static final class PesTrack {
        public final PlayerCallbacks payloadReader;
        public final TimestampAdjuster timestampAdjuster;
        public final GapStorage pesScratch;
        public boolean ptsFlag;
        public boolean dtsFlag;
        /**
         * Cleared by seek, so the first packet carrying a DTS after a start or seek re-seeds the
         * adjuster.
         */
        public boolean seenFirstDts;
        /**
         * Set to 0 before each packet and replaced only when the header carries a PTS. The reader
         * therefore gets 0 for packets without one.
         */
        public long timeUs;

        public PesTrack(PlayerCallbacks payloadReader, TimestampAdjuster timestampAdjuster) {
            this.payloadReader = payloadReader;
            this.timestampAdjuster = timestampAdjuster;
            this.pesScratch = new GapStorage(64, new byte[64]);
        }
    }

    /**
     * Created with offset 0 and shared by every PesTrack. seek may reset it to the target time.
     */
    public final TimestampAdjuster timestampAdjuster;
    /**
     * Reused for the 4-byte start-code peek, for header fields and for whole packets, which reset
     * it to their length.
     */
    public final PacketBuffer packetBuffer;
    /**
     * Keyed by the low byte of the start code. Ids without a matching reader never get an entry,
     * so their packets are skipped.
     */
    public final SparseArray<PesTrack> pesReaders;
    public final PsDurationReader durationReader;
    /**
     * Set with hasVideo when the first reader of that kind is created. Once both are set, the
     * track-search window narrows.
     */
    public boolean hasAudio;
    public boolean hasVideo;
    /**
     * Once set, no new tracks are created and endTracks is not called again.
     */
    public boolean endTracksEmitted;
    /**
     * Overwritten whenever any new track is created, so it holds the position at which the latest
     * track appeared.
     */
    public long firstStreamPosition;
    public ExtractorOutput output;
    /**
     * Ensures the seek map is sent to the output only once, on the first read after the duration
     * pass.
     */
    public boolean seekerInitialized;
    /**
     * Stays null when the duration is unknown, and then no pending seeks are handled.
     */
    public PsSeeker seeker;

    public PsExtractor() {
        TimestampAdjuster timestampAdjuster1 = new TimestampAdjuster(0L);
        this.timestampAdjuster = timestampAdjuster1;
        this.packetBuffer = new PacketBuffer(4096);
        this.pesReaders = new SparseArray<>();
        this.durationReader = new PsDurationReader();
    }

    @Override
    public final void release() {
        // no-op
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        Checks2.checkInitialized(this.output);
        long inputLength = input.getLength();
        // Gives 0 only for a length of exactly -1, which is treated as unknown. Any other length,
        // for example 50000, allows the duration pass and a byte count for what remains.
        int sign = inputLength < -1L ? -1 : inputLength == -1L ? 0 : 1;
        PsDurationReader reader = this.durationReader;
        // Each branch of the duration pass does one step and returns. The reader's flags decide
        // which step runs on the next call.
        if (sign != 0 && !reader.durationRead) {
            long psTimestamp;
            TimestampAdjuster adjuster = reader.timestampAdjuster;
            PacketBuffer buffer = reader.packetBuffer;
            if (!reader.lastScrValueRead) {
                long irregularInputLength = input.getLength();
                // Scans the last min(20000, length) bytes. A length of 50000 gives 20000 bytes
                // from position 30000, and a length of 8000 gives 8000 bytes from position 0.
                int scanBytes = (int) Math.min(20000L, irregularInputLength);
                long seekPosition = irregularInputLength - scanBytes;
                // Asks the caller to move to the window start. The next call arrives there and
                // passes this check.
                if (input.getPosition() != seekPosition) {
                    positionHolder.position = seekPosition;
                    return 1;
                }
                buffer.reset(scanBytes);
                input.resetPeekPosition();
                input.readInto(0, scanBytes, buffer.data);
                // This sentinel means no timestamp and is kept if no pack in the window yields a
                // valid value.
                psTimestamp = -9223372036854775807L;
                int searchStart = buffer.position;
                int i2 = buffer.limit - 4;
                // Searches backwards from the last spot where four bytes fit. The latest pack with
                // a valid value wins, and invalid ones are passed over.
                while (i2 >= searchStart) {
                    if (PsDurationReader.peekIntAtPosition(i2, buffer.data) == 442) {
                        buffer.setPosition(i2 + 4);
                        long scr = PsDurationReader.readScrValueFromPack(buffer);
                        if (scr != -9223372036854775807L) {
                            psTimestamp = scr;
                            break;
                        }
                    }
                    i2--;
                }
                // Recorded even when nothing was found, so the next call takes the give-up branch
                // below.
                reader.lastScrValue = psTimestamp;
                reader.lastScrValueRead = true;
                return 0;
            }
            // Without a last timestamp no duration can be formed, so the pass ends and durationUs
            // is left untouched.
            if (reader.lastScrValue == -9223372036854775807L) {
                reader.finishReadDuration(input);
                return 0;
            }
            // The second scan covers the first min(20000, length) bytes, and it first asks to move
            // to position 0 if needed.
            if (!reader.firstScrValueRead) {
                int scanBytes2 = (int) Math.min(20000L, input.getLength());
                long pos = input.getPosition();
                if (pos != 0L) {
                    positionHolder.position = 0L;
                    return 1;
                }
                buffer.reset(scanBytes2);
                input.resetPeekPosition();
                input.readInto(0, scanBytes2, buffer.data);
                int searchStart2 = buffer.position;
                int searchEnd = buffer.limit;
                long firstTs = -9223372036854775807L;
                // A forward search whose bound keeps four bytes available for each peek. The
                // earliest valid pack wins.
                for (int i3 = searchStart2; i3 < searchEnd - 3; i3++) {
                    if (PsDurationReader.peekIntAtPosition(i3, buffer.data) == 442) {
                        buffer.setPosition(i3 + 4);
                        long scr = PsDurationReader.readScrValueFromPack(buffer);
                        if (scr != -9223372036854775807L) {
                            firstTs = scr;
                            break;
                        }
                    }
                }
                reader.firstScrValue = firstTs;
                reader.firstScrValueRead = true;
                return 0;
            }
            long firstTimestamp = reader.firstScrValue;
            if (firstTimestamp == -9223372036854775807L) {
                reader.finishReadDuration(input);
                return 0;
            }
            // The first value is adjusted before the last one, through the duration reader's
            // adjuster. Their difference becomes durationUs.
            long adjustedFirstTs = adjuster.adjustTsTimestamp(firstTimestamp);
            long adjustedDuration = adjuster.adjustTsTimestampGreaterThanPreviousTimestamp(reader.lastScrValue);
            reader.durationUs = adjustedDuration - adjustedFirstTs;
            reader.finishReadDuration(input);
            return 0;
        }
        // Runs once after the duration pass, or at once when the length is unknown.
        if (!this.seekerInitialized) {
            this.seekerInitialized = true;
            long durationUs = reader.durationUs;
            // A known duration gets a PsSeeker spanning 0 to the input length. Otherwise the
            // output is told the stream cannot be sought and receives the unset duration.
            if (durationUs != -9223372036854775807L) {
                SeekMap2.Builder builder = new SeekMap2.Builder();
                PsSeeker.PtsReader ptsReader = new PsSeeker.PtsReader(reader.timestampAdjuster);
                this.seeker = new PsSeeker(builder, ptsReader, durationUs, durationUs + 1L, 0L, inputLength, 188L, 1000);
                this.output.seekMap(this.seeker.seekMap);
            } else {
                this.output.seekMap(new SeekMapResult.Unseekable(durationUs));
            }
        }
        SeekMap2 seeker1 = this.seeker;
        // While a seek is in progress, each read goes to the seeker until it has no pending
        // operation.
        if (seeker1 != null && seeker1.seekOperationParams != null) {
            return seeker1.handlePendingSeek(input, positionHolder);
        }
        // Peeks restart at the read position, so the start-code peek below sees the next unread
        // bytes.
        input.resetPeekPosition();
        long remaining;
        // A byte count is only known when the length is. With an unknown length, the remaining
        // count stays -1 and this check is skipped.
        if (sign != 0) {
            remaining = inputLength - input.getPeekPosition();
        } else {
            remaining = -1L;
        }
        // Fewer than four bytes cannot hold a start code, so reading ends.
        if (remaining != -1L && remaining < 4L) {
            return -1;
        }
        PacketBuffer packet = this.packetBuffer;
        // With end of input allowed, a false result means the stream ended before four bytes.
        if (!input.peekFully(packet.data, 0, 4, true)) {
            return -1;
        }
        packet.setPosition(0);
        int startCode = packet.readInt();
        // This start code ends the stream outright, and -1 is returned.
        if (startCode == 441) {
            return -1;
        }
        if (startCode != 442) {
            if (startCode == 443) {
                input.readInto(0, 2, packet.data);
                packet.setPosition(0);
                // Skips the length read here plus 6 bytes. A length field of 12 skips 18 bytes.
                int skipLength = packet.readUnsignedShort() + 6;
                input.skipFully(skipLength);
                return 0;
            }
            // The upper three bytes must equal 1. Anything else advances one byte so the next call
            // tries the following offset.
            if ((startCode & 0xFFFFFF00) >> 8 != 1) {
                input.skipFully(1);
                return 0;
            }
            int streamId = startCode & 0xFF;
            PesTrack track = this.pesReaders.get(streamId);
            if (!this.endTracksEmitted) {
                PlayerCallbacks payloadReader = null;
                if (track == null) {
                    // Id 189 gets an AacReader. Ids whose top three bits match 192 (192 to 223)
                    // get an Mp3FrameReader, and ids whose top four bits match 224 (224 to 239)
                    // get an Mpeg2VideoReader. Other ids get no reader.
                    if (streamId == 189) {
                        payloadReader = new AacReader();
                        this.hasAudio = true;
                        firstStreamPosition = input.getPosition();
                    } else if ((startCode & 0xE0) == 192) {
                        payloadReader = new Mp3FrameReader(null, 0);
                        this.hasAudio = true;
                        firstStreamPosition = input.getPosition();
                    } else if ((startCode & 0xF0) == 224) {
                        payloadReader = new Mpeg2VideoReader(null);
                        this.hasVideo = true;
                        firstStreamPosition = input.getPosition();
                    }
                    // A new reader creates its output tracks before its first packet and is
                    // stored, so later packets of the id reuse it.
                    if (payloadReader != null) {
                        SegmentSink.IdGenerator idGenerator = new SegmentSink.IdGenerator(streamId, 256);
                        payloadReader.createTracks(output, idGenerator);
                        TimestampAdjuster timestampAdjuster2 = timestampAdjuster;
                        track = new PesTrack(payloadReader, timestampAdjuster2);
                        this.pesReaders.put(streamId, track);
                    }
                }
                long maxSearchPosition;
                // Tracks close 8192 bytes past the latest new track once audio and video are both
                // present, or else past position 1048576. A latest track at 5000 closes tracks
                // beyond 13192.
                if (this.hasAudio && this.hasVideo) {
                    maxSearchPosition = this.firstStreamPosition + 8192L;
                } else {
                    maxSearchPosition = 1048576L;
                }
                // Checked on every packet until tracks end, even when no track was added.
                if (input.getPosition() > maxSearchPosition) {
                    this.endTracksEmitted = true;
                    output.endTracks();
                }
            }
            input.readInto(0, 2, packet.data);
            packet.setPosition(0);
            // The length field plus 6 gives the whole packet, and unknown ids are skipped by that
            // amount.
            int pesLength = packet.readUnsignedShort() + 6;
            if (track == null) {
                input.skipFully(pesLength);
                return 0;
            }
            packet.reset(pesLength);
            input.readFully(packet.data, 0, pesLength);
            // Position 6 skips the start code and the length field.
            packet.setPosition(6);
            PlayerCallbacks payloadReader1 = track.payloadReader;
            GapStorage pesScratch = track.pesScratch;
            // From these three header bytes, the first is skipped, the PTS and DTS flags are
            // taken, six bits are skipped, and the last byte gives how many optional header bytes
            // to copy next.
            packet.readBytes(0, 3, (byte[]) pesScratch.data);
            pesScratch.setPosition(0);
            pesScratch.skipBits(8);
            track.ptsFlag = pesScratch.readBit();
            track.dtsFlag = pesScratch.readBit();
            pesScratch.skipBits(6);
            int payloadLength = pesScratch.readBits(8);
            packet.readBytes(0, payloadLength, (byte[]) pesScratch.data);
            pesScratch.setPosition(0);
            long pts = 0L;
            TimestampAdjuster pesAdjuster = track.timestampAdjuster;
            track.timeUs = 0L;
            // Each 33-bit time is built as (high << 30) | (mid << 15) | low, skipping the single
            // marker bits between the parts. High 1 with mid and low 0 gives 1073741824.
            if (track.ptsFlag) {
                pesScratch.skipBits(4);
                int ptsHigh = pesScratch.readBits(3);
                pesScratch.skipBits(1);
                int ptsMid = pesScratch.readBits(15);
                pesScratch.skipBits(1);
                int ptsLow = pesScratch.readBits(15);
                pesScratch.skipBits(1);
                // The DTS is read only for the first packet with one since the start or a seek. It
                // only seeds the adjuster, and the returned value is ignored.
                if (!track.seenFirstDts && track.dtsFlag) {
                    pesScratch.skipBits(4);
                    int dtsHigh = pesScratch.readBits(3);
                    pesScratch.skipBits(1);
                    int dtsMid = pesScratch.readBits(15);
                    pesScratch.skipBits(1);
                    int dtsLow = pesScratch.readBits(15);
                    pesScratch.skipBits(1);
                    long dts = ((long) dtsHigh << 30) | ((long) dtsMid << 15) | (long) dtsLow;
                    pesAdjuster.adjustTsTimestamp(dts);
                    track.seenFirstDts = true;
                }
                pts = pesAdjuster.adjustTsTimestamp(((long) ptsHigh << 30) | ((long) ptsMid << 15) | (long) ptsLow);
                track.timeUs = pts;
            }
            // The reader gets the start time, then the packet buffer positioned at the payload,
            // and then the end signal, in that order.
            payloadReader1.packetStarted(4, track.timeUs);
            payloadReader1.consume(packet);
            payloadReader1.packetFinished(false);
            // Restores the limit to the full array after the packet-length reset, so later reads
            // of the buffer are not cut short.
            packet.setLimit(packet.data.length);
            return 0;
        }
        input.readInto(0, 10, packet.data);
        packet.setPosition(9);
        // The low three bits of byte 9 add to a 14-byte base. A value of 2 skips 16 bytes.
        int skipLength1 = (packet.readUnsignedByte() & 7) + 14;
        input.skipFully(skipLength1);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // Only peeks, so a false result leaves the read position where it was.
        byte[] scratch = new byte[14];
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        defaultInput.peekFully(scratch, 0, 14, false);
        int startCode = ((scratch[0] & 0xFF) << 24) | ((scratch[1] & 0xFF) << 16) | ((scratch[2] & 0xFF) << 8) | (scratch[3] & 0xFF);
        if (442 != startCode) {
            return false;
        }
        // Each mask checks fixed bits in the header bytes. Any mismatch rejects the input.
        if ((scratch[4] & 0xC4) != 68 || (scratch[6] & 4) != 4 || (scratch[8] & 4) != 4 || (scratch[9] & 1) != 1 || (scratch[12] & 3) != 3) {
            return false;
        }
        // The low three bits of byte 13 give how many extra bytes to pass over before the next
        // start code.
        int stuffingBytes = scratch[13] & 7;
        defaultInput.advancePeekPosition(stuffingBytes, false);
        defaultInput.peekFully(scratch, 0, 3, false);
        int nextStartCode = ((scratch[0] & 0xFF) << 16) | ((scratch[1] & 0xFF) << 8) | (scratch[2] & 0xFF);
        // Accepts only when the next three bytes form the value 1, which is the prefix read
        // expects on every packet start code.
        return 1 == nextStartCode;
    }

    @Override
    public final void seek(long position, long timeUs) {
        SparseArray<PesTrack> tracks = this.pesReaders;
        TimestampAdjuster adjuster = this.timestampAdjuster;
        long timestampOffsetUs;
        // The offset is read under the adjuster's lock.
        synchronized (adjuster) {
            timestampOffsetUs = adjuster.timestampOffsetUs;
        }
        boolean needsReset = timestampOffsetUs == -9223372036854775807L;
        if (!needsReset) {
            long lastTimeUs = adjuster.getFirstSampleTimestampUs();
            // A reset is also needed when the first sample time is set, non-zero and different
            // from the target. A first sample at 0 never forces one.
            boolean lastTimeSet = (lastTimeUs == -9223372036854775807L || lastTimeUs == 0L || lastTimeUs == timeUs) ? false : true;
            needsReset = lastTimeSet;
        }
        if (needsReset) {
            adjuster.reset(timeUs);
        }
        SeekMap2 seeker1 = this.seeker;
        if (seeker1 != null) {
            // The seeker is told the target. It is null when the duration was unknown.
            seeker1.setSeekTargetUs(timeUs);
        }
        for (int i3 = 0; i3 < tracks.size(); i3++) {
            PesTrack track = tracks.valueAt(i3);
            // Clearing this lets the next DTS re-seed the adjuster, and each payload reader drops
            // its partial state.
            track.seenFirstDts = false;
            track.payloadReader.seek();
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        // Must run before read, which checks that the output is set.
        this.output = output;
    }
}
