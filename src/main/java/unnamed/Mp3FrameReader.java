/*
 * Splits an incoming MPEG audio byte stream into frames and passes them to an output track.
 * onMetadata runs a three-state loop: state 0 scans for a sync word, state 1 gathers and decodes
 * the four header bytes, and state 2 copies the frame body and then commits the sample.
 * onTrackSelected must run first to create the output, and onBufferUpdate must set a timestamp
 * before a frame completes; onStop resets the scan and clears the timestamp.
 */
package unnamed;

import androidx.media3.common.Format;

public final class Mp3FrameReader implements PlayerCallbacks {
    //  Holds the four bytes of the frame header being read.
    public final PacketBuffer scratch;
    /**
     * Decoded form of the latest valid header, giving frame size, sample rate, channels and mime
     * type.
     */
    public final MpegHeaderUtil.Header header;

    //  Whether the last byte read was 0xFF, the first byte of a possible sync word.
    public boolean lastByteWasSync;

    //  The current state of the reader.
    public int state;

    //  Whether the format has been sent to the output track.
    public boolean formatSent;
    //  The frame size in bytes.
    public int frameSize;
    //  The duration of each frame in microseconds.
    public long frameDurationUs;
    /**
     * Bytes of the current header or frame consumed so far; reset to 0 at each frame boundary.
     */
    public int bytesRead;
    public final int roleFlags;
    //  The timestamp to attach to the next output sample, or C.TIME_UNSET if
    //  a timestamp has not yet been established.
    public long timeUs;
    public final String language;
    public SampleOutput output;
    public String trackId;

    public Mp3FrameReader(String str, int i) {
        this.state = 0;
        PacketBuffer chunkBuffer = new PacketBuffer(4);
        this.scratch = chunkBuffer;
        // The first scratch byte is fixed at 0xFF because the sync scan consumes that byte without
        // copying it; only the second byte is stored.
        chunkBuffer.data[0] = -1;
        this.header = new MpegHeaderUtil.Header();
        this.timeUs = -9223372036854775807L;
        this.language = str;
        this.roleFlags = i;
    }

    @Override
    public final void onMetadata(PacketBuffer chunkBuffer) {
        // Requires onTrackSelected to have run, since the header and body states write to output.
        Checks2.checkNotNull(this.output);
        block0:
        while (chunkBuffer.bytesLeft() > 0) {
            int currentState = this.state;
            PacketBuffer scratchBuffer = this.scratch;
            if (currentState == 0) {
                // Look for the 11-bit sync word: 0xFF followed by a byte with its top three bits set.
                byte[] data = chunkBuffer.data;
                int position = chunkBuffer.position;
                int limit = chunkBuffer.limit;
                for (; position < limit; position++) {
                    byte value = data[position];
                    // lastByteWasSync carries over between calls, so a sync word split across two
                    // chunks is still found.
                    boolean isSyncByte = (value & 255) == 255;
                    // For bytes FF E3, the FF sets lastByteWasSync and E3 & E0 equals E0, so the
                    // match is made at E3.
                    boolean foundSync = this.lastByteWasSync && (value & 224) == 224;
                    this.lastByteWasSync = isSyncByte;
                    if (foundSync) {
                        chunkBuffer.setPosition(position + 1);
                        this.lastByteWasSync = false;
                        scratchBuffer.data[1] = data[position];
                        // Two header bytes are known now, so state 1 reads the remaining two into
                        // scratch positions 2 and 3.
                        this.bytesRead = 2;
                        this.state = 1;
                        continue block0;
                    }
                }
                // No sync in this chunk: all of it is consumed, and scanning resumes with the next
                // chunk.
                chunkBuffer.setPosition(limit);
            } else if (currentState == 1) {
                // Reads at most what is still missing from the four-byte header; a header split
                // across chunks is finished on a later call.
                int min2 = Math.min(chunkBuffer.bytesLeft(), 4 - this.bytesRead);
                chunkBuffer.readBytes(this.bytesRead, min2, scratchBuffer.data);
                this.bytesRead += min2;
                if (this.bytesRead < 4) {
                    continue;
                }
                scratchBuffer.setPosition(0);
                int headerData = scratchBuffer.readInt();
                MpegHeaderUtil.Header header = this.header;
                // A header that fails to decode is dropped, and no frame is emitted for it.
                if (!header.decode(headerData)) {
                    this.bytesRead = 0;
                    this.state = 1;
                    continue;
                }
                this.frameSize = header.frameSize;
                if (!this.formatSent) {
                    // Computed from the first valid header only; 1152 samples per frame at 44100
                    // Hz gives 1152 * 1000000 / 44100 = 26122 microseconds after integer division.
                    this.frameDurationUs = header.samplesPerFrame * 1000000L / header.sampleRate;
                    Format.Builder builder = new Format.Builder();
                    builder.id = this.trackId;
                    builder.sampleMimeType = MimeTypeUtils.normalize(header.mimeType);
                    builder.maxInputSize = 4096;
                    builder.channelCount = header.channels;
                    builder.sampleRate = header.sampleRate;
                    builder.language = this.language;
                    builder.roleFlags = this.roleFlags;
                    this.output.format(new Format(builder));
                    this.formatSent = true;
                }
                scratchBuffer.setPosition(0);
                // The header bytes belong to the sample, so they are written first, and bytesRead
                // stays at 4 so they count toward frameSize.
                this.output.sampleData(4, scratchBuffer);
                this.state = 2;
            } else if (currentState == 2) {
                // frameSize includes the header, so from bytesRead 4 this copies frameSize minus 4
                // body bytes, possibly over several calls.
                int min = Math.min(chunkBuffer.bytesLeft(), this.frameSize - this.bytesRead);
                this.output.sampleData(min, chunkBuffer);
                this.bytesRead += min;
                if (this.bytesRead < this.frameSize) {
                    continue;
                }
                Checks2.checkState(this.timeUs != -9223372036854775807L);
                // Commits the frameSize bytes just written as one sample at timeUs, then advances
                // the time by one frame duration so consecutive frames are evenly spaced.
                this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                this.timeUs += this.frameDurationUs;
                this.bytesRead = 0;
                this.state = 0;
            } else {
                ResultFactory.throwIllegalState();
                return;
            }
        }
    }

    @Override
    public final void onBufferUpdate(int i, long j) {
        this.timeUs = j;
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
    }

    @Override
    public final void onStop() {
        this.state = 0;
        this.bytesRead = 0;
        this.lastByteWasSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void onTrackSelected(OutputProvider outputProvider, SegmentSink.IdGenerator idGenerator) {
        // The id generator is checked before each read of its fields; trackId becomes the format
        // id, and currentId picks the output track.
        idGenerator.generateNewId2();
        idGenerator.checkIdGenerated();
        this.trackId = idGenerator.id;
        idGenerator.checkIdGenerated();
        this.output = outputProvider.track(idGenerator.currentId, 1);
    }

}
