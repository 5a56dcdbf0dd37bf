/*
 * Splits an incoming byte stream into AC-4 sync frames and writes them to a TrackOutput.
 * onMetadata runs a three-state machine over each buffer: it hunts for the sync word, collects a
 * 16-byte header that Ac4Util.parseAc4SyncInfo turns into a sample rate and frame size, then
 * copies the rest of the frame before emitting sample metadata. onTrackSelected must run first,
 * since onMetadata checks that output is set. onBufferUpdate must supply a time before the first
 * frame completes. onStop sends the parser back to the sync search.
 */
package unnamed;

public final class Ac4Reader implements PlayerCallbacks {
    public int bytesRead;
    public long frameDurationUs;
    public androidx.media3.common.a format;
    public final GapStorage headerBits;
    public final PacketBuffer headerBytes;
    public String language;
    public TrackOutput output;
    public int sampleSize;
    public boolean seenSyncByte;
    public final String trackId;
    public int state;
    public long timeUs;
    public final int roleFlags;

    public Ac4Reader(String trackId, int roleFlags) {
        this.headerBits = new GapStorage(16, new byte[16]);
        // headerBytes wraps headerBits.data, so the header bytes copied in through headerBytes are
        // the same bits parsed once 16 have arrived.
        this.headerBytes = new PacketBuffer((byte[]) this.headerBits.data);
        this.state = 0;
        this.bytesRead = 0;
        this.seenSyncByte = false;
        // Unset-time sentinel, as the check before each sample shows; onBufferUpdate must replace
        // it before any sample can be emitted.
        this.timeUs = -9223372036854775807L;
        this.trackId = trackId;
        this.roleFlags = roleFlags;
    }

    // States: 0 finds the sync word, 1 reads the 16-byte header, 2 reads the sample
    @Override
    public final void onMetadata(PacketBuffer packetBuffer) {
        Checks2.checkNotNull(this.output);
        while (packetBuffer.bytesLeft() > 0) {
            int state = this.state;
            PacketBuffer headerBytes = this.headerBytes;
            boolean timeSet = true;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        continue;
                    }
                    // bytesRead keeps counting on from the 16 header bytes, so sampleSize covers
                    // the whole frame including its header; e.g. sampleSize 1000 leaves 984 bytes
                    // to copy here, possibly across several calls.
                    int length = Math.min(packetBuffer.bytesLeft(), this.sampleSize - this.bytesRead);
                    this.output.appendData(length, packetBuffer);
                    this.bytesRead += length;
                    if (this.bytesRead == this.sampleSize) {
                        if (this.timeUs == -9223372036854775807L) {
                            timeSet = false;
                        }
                        // Fails when no time has been given through onBufferUpdate since
                        // construction or the last onStop.
                        Checks2.checkState(timeSet);
                        this.output.sampleMetadata(this.timeUs, 1, this.sampleSize, 0, null);
                        // Each frame moves the clock forward by one frame duration, so later
                        // frames need no new time from the caller.
                        this.timeUs += this.frameDurationUs;
                        this.state = 0;
                    }
                    continue;
                }
                byte[] header = headerBytes.data;
                // Fills only up to byte 16, starting after the two sync bytes already placed at
                // offsets 0 and 1.
                int length = Math.min(packetBuffer.bytesLeft(), 16 - this.bytesRead);
                packetBuffer.copyTo(this.bytesRead, length, header);
                this.bytesRead += length;
                if (this.bytesRead == 16) {
                    GapStorage bits = this.headerBits;
                    // Rewinds the bit reader so each header is parsed from its first bit.
                    bits.setPosition(0);
                    Ac4Util.SyncFrameInfo frameInfo = Ac4Util.parseAc4SyncInfo(bits);
                    int sampleRate = frameInfo.sampleRate;
                    androidx.media3.common.a currentFormat = this.format;
                    // A new format is built and sent only on the first frame, or when A, B or m no
                    // longer match what this reader sets, so a steady stream reports its format
                    // once.
                    if (currentFormat == null || 2 != currentFormat.A || sampleRate != currentFormat.B || !"audio/ac4".equals(currentFormat.m)) {
                        androidx.media3.common.a.a_2 builder = new androidx.media3.common.a.a_2();
                        builder.a = this.language;
                        builder.l = MimeTypeUtils.normalize("audio/ac4");
                        builder.z = 2;
                        builder.A = sampleRate;
                        builder.d = this.trackId;
                        builder.f = this.roleFlags;
                        androidx.media3.common.a newFormat = this.format = new androidx.media3.common.a(builder);
                        this.output.format(newFormat);
                    }
                    this.sampleSize = frameInfo.frameSize;
                    // Multiplies as long before dividing, with integer truncation; e.g.
                    // frameDuration 2048 and B 48000 give 2048000000 / 48000 = 42666 microseconds.
                    this.frameDurationUs = frameInfo.frameDuration * 1000000L / this.format.B;
                    headerBytes.setPosition(0);
                    // The buffered header goes out before the frame body, so output receives the
                    // frame bytes in stream order.
                    this.output.appendData(16, headerBytes);
                    this.state = 2;
                }
                continue;
            }
            // Looks for the sync word 0xAC40 or 0xAC41
            while (packetBuffer.bytesLeft() > 0) {
                if (!this.seenSyncByte) {
                    // 0xAC is 172; remembering it lets the next byte, even from a later buffer, be
                    // checked as the second half of the sync word.
                    this.seenSyncByte = packetBuffer.readUnsignedByte() == 172;
                    continue;
                }
                int secondByte = packetBuffer.readUnsignedByte();
                // Re-arms when the second byte is itself 0xAC, so a run such as AC AC 40 still
                // syncs on its last two bytes.
                this.seenSyncByte = secondByte == 172;
                if (secondByte != 64 && secondByte != 65) {
                    continue;
                }
                this.state = 1;
                byte[] header = headerBytes.data;
                // -84 is 0xAC as a signed byte; the sync word is rebuilt in the header because
                // parsing starts at offset 0.
                header[0] = -84;
                header[1] = (byte) (secondByte == 65 ? 65 : 64);
                this.bytesRead = 2;
                // Leaves the search so the outer loop handles state 1 with the bytes that remain.
                break;
            }
        }
    }

    @Override
    public final void onStop() {
        // Drops any partial frame and the clock; the next data starts a fresh sync search and
        // needs a new time.
        this.state = 0;
        this.bytesRead = 0;
        this.seenSyncByte = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
    }

    @Override
    public final void onTrackSelected(ExtractorOutput extractorOutput, PayloadReader.IdGenerator idGenerator) {
        // language is taken from idGenerator.id, and currentId selects the output track requested
        // with type 1.
        idGenerator.generateNewId2();
        idGenerator.checkIdGenerated();
        this.language = idGenerator.id;
        idGenerator.checkIdGenerated();
        this.output = extractorOutput.track(idGenerator.currentId, 1);
    }

    @Override
    public final void onBufferUpdate(int flags, long timeUs) {
        // flags are ignored; the time applies to the next completed frame and then advances per
        // frame.
        this.timeUs = timeUs;
    }
}
