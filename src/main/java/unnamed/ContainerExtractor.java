/*
 * Extracts audio from a paged container by first picking a stream reader from the first page,
 * trying FLAC, Vorbis and Opus signatures in that order. It then drives that reader's state
 * through repeated read calls, and init must run before read because read requires the output
 * sink. State 0 reads header packets, 1 asks the caller to seek back to the payload start, 2
 * writes payload samples or serves seeks, and 3 marks the end. seek clears the packet reader and,
 * for a nonzero j, sets a target granule that the payload branch waits for.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class ContainerExtractor implements StreamExtractor {

    public boolean initialized;
    public ExtractorSink output;
    public OggStreamReader reader;

    @Override
    public final void release() {
    }

    /**
     * Returns 0 to be called again, 1 after storing a position the caller must move to, and -1 at
     * the end of input.
     */
    @Override
    public final int read(ExtractorSource extractorInput, SeekPosition positionHolder) throws IOException {
        byte[] bArr;
        Checks2.checkNotNull(this.output);
        if (this.reader == null) {
            if (!detectBitstream(extractorInput)) {
                throw ParserException.a(null, "Failed to determine bitstream type");
            }
            // Detection peeked into the input, so the peek position is reset before packets are
            // read.
            extractorInput.resetPeek();
        }
        if (!this.initialized) {
            TrackSink l = this.output.track(0, 1);
            this.output.endTracks();
            OggStreamReader streamReader = this.reader;
            streamReader.extractorOutput = this.output;
            streamReader.trackOutput = l;
            streamReader.reset(true);
            this.initialized = true;
        }
        OggStreamReader streamReader2 = this.reader;
        OggPacketReader oggPacketReader = streamReader2.packetReader;
        Checks2.checkNotNull(streamReader2.trackOutput);
        int i = MediaUtil.SDK_INT;
        int i2 = streamReader2.state;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    long read = streamReader2.seeker.read(extractorInput);
                    if (read >= 0) {
                        positionHolder.position = read;
                        return 1;
                    }
                    // A value below -1 carries a granule as -(read + 2): -7 passes 5 to
                    // onSeekProcessed. -1 means there is nothing to seek.
                    if (read < -1) {
                        streamReader2.onSeekProcessed(-(read + 2));
                    }
                    if (!streamReader2.seekMapSet) {
                        SeekMapResult c = streamReader2.seeker.timeline();
                        Checks2.checkNotNull(c);
                        streamReader2.extractorOutput.seekMap(c);
                        streamReader2.seekMapSet = true;
                    }
                    // A nonzero lengthOfReadPacket means the header loop already read the first
                    // payload packet, so that packet is used here and no new one is read.
                    if (streamReader2.lengthOfReadPacket > 0 || oggPacketReader.readPacket(extractorInput)) {
                        streamReader2.lengthOfReadPacket = 0;
                        ParsableBytes payload = oggPacketReader.payload;
                        long b = streamReader2.preparePayload(payload);
                        if (b >= 0) {
                            long granule = streamReader2.currentGranule;
                            // A targetGranule of -1 lets every packet through. After a seek,
                            // packets are skipped until one reaches the target, and then the
                            // target is cleared.
                            if (granule + b >= streamReader2.targetGranule) {
                                // The timestamp is in microseconds from the granule at packet
                                // start: granule 48000 at sampleRate 48000 gives 1000000.
                                long j = (granule * 1000000L) / streamReader2.sampleRate;
                                streamReader2.trackOutput.sampleData(payload.limit, payload);
                                streamReader2.trackOutput.sampleMetadata(j, 1, payload.limit, 0, null);
                                streamReader2.targetGranule = -1;
                            }
                        }
                        // currentGranule advances by every packet's b, whether or not it was
                        // written.
                        streamReader2.currentGranule += b;
                        return 0;
                    }
                    streamReader2.state = 3;
                    return -1;
                } else if (i2 == 3) {
                    return -1;
                } else {
                    ResultFactory.throwIllegalState();
                    return 0;
                }
            }
            // State 1 asks the caller to reposition at the payload start, then continues in state
            // 2.
            positionHolder.position = streamReader2.payloadStartPosition;
            streamReader2.state = 2;
            return 1;
        }
        ParsableBytes headerPayload;
        while (true) {
            boolean packetRead = oggPacketReader.readPacket(extractorInput);
            headerPayload = oggPacketReader.payload;
            if (!packetRead) {
                streamReader2.state = 3;
                return -1;
            }
            long position = extractorInput.getPosition();
            long start = streamReader2.payloadStartPosition;
            // This is the length of the packet just read, counted from the end of the previous
            // header packet: start 100 and position 160 give 60.
            streamReader2.lengthOfReadPacket = position - start;
            // A true result moves the start past this packet and reads on. On false the loop
            // stops, and this packet, with its length kept, is what state 2 consumes first.
            if (!streamReader2.readHeaders(headerPayload, start, streamReader2.setupData)) {
                break;
            }
            streamReader2.payloadStartPosition = extractorInput.getPosition();
        }
        androidx.media3.common.a format = streamReader2.setupData.format;
        streamReader2.sampleRate = format.B;
        if (!streamReader2.formatSet) {
            streamReader2.trackOutput.format(format);
            streamReader2.formatSet = true;
        }
        FlacStreamReader.FlacSeeker flacSeeker = streamReader2.setupData.seeker;
        // The seeker is the one from setupData if set. Otherwise it is unseekable when the input
        // length is unknown (-1), or else a page seeker built from the payload start, total
        // length, page size, granule and whether type bit 4 is set.
        if (flacSeeker != null) {
            streamReader2.seeker = flacSeeker;
        } else if (extractorInput.getLength() == -1) {
            streamReader2.seeker = new OggStreamReader.UnseekableSeeker();
        } else {
            PageHeader pageHeader = oggPacketReader.pageHeader;
            boolean z = (pageHeader.type & 4) != 0;
            streamReader2.seeker = new DefaultPageSeeker(streamReader2, streamReader2.payloadStartPosition, extractorInput.getLength(), pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, z);
        }
        streamReader2.state = 2;
        bArr = headerPayload.data;
        // The buffer grows to at least 65025 bytes unless it already has exactly that length.
        // copyOf keeps the bytes and reset keeps the limit, so a 1000-byte array with limit 800
        // becomes 65025 bytes with limit 800.
        if (bArr.length == 65025) {
            return 0;
        }
        int max = Math.max(65025, headerPayload.limit);
        int i3 = headerPayload.limit;
        bArr = Arrays.copyOf(bArr, max);
        headerPayload.reset(i3, bArr);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorSource extractorInput) throws IOException {
        try {
            // A parse failure while detecting counts as a non-match instead of propagating.
            return detectBitstream(extractorInput);
        } catch (ParserException unused) {
            return false;
        }
    }

    @Override
    public final void init(ExtractorSink extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public final void seek(long j, long j2) {
        OggStreamReader streamReader = this.reader;
        if (streamReader != null) {
            OggPacketReader oggPacketReader = streamReader.packetReader;
            PageHeader pageHeader = oggPacketReader.pageHeader;
            pageHeader.type = 0;
            pageHeader.granulePosition = 0;
            pageHeader.segmentCount = 0;
            pageHeader.headerSize = 0;
            pageHeader.bodySize = 0;
            oggPacketReader.payload.reset(0);
            oggPacketReader.segmentIndex = -1;
            oggPacketReader.packetContinues = false;
            if (j != 0) {
                int i = streamReader.state;
                // Before headers are done (state 0), only the packet state is cleared.
                if (i != 0) {
                    // j2 is in microseconds: 2000000 at sampleRate 44100 gives a target granule of
                    // 88200.
                    streamReader.targetGranule = (streamReader.sampleRate * j2) / 1000000L;
                    PageSeeker seeker = streamReader.seeker;
                    int i2 = MediaUtil.SDK_INT;
                    seeker.seek(streamReader.targetGranule);
                    streamReader.state = 2;
                    return;
                }
                return;
            }
            // For j of zero the reader is reset, with the flag true only if no seek map has been
            // sent yet.
            streamReader.reset(true ^ streamReader.seekMapSet);
        }
    }

    /**
     * Sets reader and returns true only when the first page has type bit 2 and its first body
     * bytes (at most 8) match a signature; otherwise reader is unchanged and false is returned.
     */
    @EnsuresNonNullIf(expression = "streamReader", result = true)
    public final boolean detectBitstream(ExtractorSource extractorInput) throws IOException {
        boolean z;
        boolean z2 = false;
        PageHeader pageHeader = new PageHeader();
        if (pageHeader.populate(extractorInput, true) && (pageHeader.type & 2) == 2) {
            int min = Math.min(pageHeader.bodySize, 8);
            ParsableBytes scratch = new ParsableBytes(min);
            extractorInput.readInto(0, min, scratch.data);
            scratch.setPosition(0);
            // FLAC needs at least 5 bytes: byte 127, then a fixed 4-byte value. Each later test
            // rewinds scratch to 0 because the earlier one consumed bytes.
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
                this.reader = new FlacStreamReader();
            } else {
                scratch.setPosition(0);
                try {
                    z = VorbisHeaders.verifyHeader(1, scratch, true);
                } catch (ParserException unused) {
                    z = false;
                }
                if (z) {
                    this.reader = new VorbisStreamReader();
                } else {
                    scratch.setPosition(0);
                    if (!OpusStreamReader.matches(scratch, OpusStreamReader.HEADER_SIGNATURE)) {
                        return false;
                    }
                    this.reader = new OpusStreamReader();
                }
            }
            z2 = true;
        }
        return z2;
    }
}
