/*
 * Cuts a stream of MPEG-2 video chunks into samples for a TrackOutput. onMetadata forwards each
 * chunk as sample data, then scans it for start codes: header bytes are buffered until the format
 * can be built once, values 0 and 179 close and open samples whose times come from onBufferUpdate
 * or the frame duration, and with a caption reader, units opened by value 178 are passed on for
 * captions. onTrackSelected must run first; onStop resets scan state and onPlayingChanged(true)
 * closes the open sample.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements PlayerCallbacks {
    /**
     * Indexed by the low four bits of header byte 7 minus one: code 4 selects 29.97, giving a
     * frame duration of 33366 µs.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    /**
     * Total bytes handed to the track since the last onStop; with picturePosition it sizes each
     * sample.
     */
    public long bytesRead;
    public long frameDurationUs;
    /**
     * Set by start code value 184 and cleared when a new sample opens; written out as sample flag
     * 1.
     */
    public boolean gopHeaderSeen;
    public final HeaderBuffer headerBuffer;
    public boolean hasFormat;
    public long picturePosition;
    /**
     * Time from onBufferUpdate waiting for the next sample to open; the unset marker means derive
     * it from the previous time.
     */
    public long pendingTimeUs;
    public boolean previousWasPicture;
    public boolean seenSequenceHeader;
    public final CaptionReader userDataReader;
    public final PacketBuffer userDataBuffer;
    public final UserDataReader secondaryReader;
    public String trackId;
    public TrackOutput trackOutput;
    public final boolean[] startCodeState;
    public long timeUs;

    /**
     * Collects header bytes while isFilling; extraBytes records where the extension unit starts
     * inside data.
     */
    public static final class HeaderBuffer {
        public static final byte[] START_CODE = {0, 0, 1};
        public boolean isFilling;
        public int length;
        public int extraBytes;
        public byte[] data;

        /**
         * Copies only while filling, growing to twice the needed size: 128 bytes holding 120 plus
         * a 20-byte append gives required 140 and a new 280-byte array.
         */
        public final void append(int startOffset, int endOffset, byte[] input) {
            if (isFilling) {
                int frameLength = endOffset - startOffset;
                byte[] bytes = data;
                int required = length + frameLength;
                if (bytes.length < required) {
                    this.data = Arrays.copyOf(bytes, required * 2);
                }
                System.arraycopy(input, startOffset, data, length, frameLength);
                this.length += frameLength;
            }
        }
    }

    public Mpeg2VideoReader(CaptionReader captionReader) {
        this.userDataReader = captionReader;
        this.startCodeState = new boolean[4];
        HeaderBuffer headerBuffer2 = new HeaderBuffer();
        headerBuffer2.data = new byte[128];
        this.headerBuffer = headerBuffer2;
        // The user data reader and its packet buffer exist only with a caption reader; each later
        // use first checks secondaryReader for null.
        if (captionReader != null) {
            this.secondaryReader = new UserDataReader(178);
            this.userDataBuffer = new PacketBuffer();
        } else {
            this.secondaryReader = null;
            this.userDataBuffer = null;
        }
        // -9223372036854775807L marks an unset time.
        this.pendingTimeUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void onMetadata(PacketBuffer input) {
        Checks2.checkNotNull(this.trackOutput);
        int position = input.position;
        int endIndex = input.limit;
        byte[] data = input.data;
        // All bytes go to sampleData before scanning; the scan below only sets sample boundaries,
        // sizes and times.
        this.bytesRead += (long) input.bytesLeft();
        this.trackOutput.sampleData(input.bytesLeft(), input);
        while (true) {
            int startCode = Mpeg2StartCodes.findStartCode(data, position, endIndex, this.startCodeState);
            HeaderBuffer headerBuffer2 = this.headerBuffer;
            UserDataReader userDataReader2 = this.secondaryReader;
            // No start code in the rest of the chunk: the remaining bytes feed the header and user
            // data buffers and the next call continues the scan.
            if (startCode == endIndex) {
                if (!this.hasFormat) {
                    headerBuffer2.append(position, endIndex, data);
                }
                if (userDataReader2 != null) {
                    userDataReader2.append(position, endIndex, data);
                }
                return;
            }
            // The value byte follows the three-byte prefix, and the scan resumes just after it.
            int nextPosition = startCode + 3;
            int startCodeValue = input.data[nextPosition] & 255;
            int lengthToStartCode = startCode - position;
            if (!this.hasFormat) {
                if (lengthToStartCode > 0) {
                    headerBuffer2.append(position, startCode, data);
                }
                // A negative distance means part of the prefix arrived in the previous chunk and
                // was already appended; those bytes are trimmed before the prefix is re-added.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (headerBuffer2.isFilling) {
                    int remainingLength = headerBuffer2.length -= bytesAlreadyPassed;
                    // Builds the format unless this is value 181 with no extension recorded yet,
                    // so it comes at the start code after the header, or after its first 181 unit.
                    if (headerBuffer2.extraBytes != 0 || startCodeValue != 181) {
                        headerBuffer2.isFilling = false;
                        String id = this.trackId;
                        id.getClass();
                        byte[] data2 = Arrays.copyOf(headerBuffer2.data, headerBuffer2.length);
                        // Width is 12 bits from byte 4 and the high nibble of byte 5, height 12
                        // bits from the low nibble of byte 5 and byte 6: bytes 2D 02 40 give 720
                        // by 576.
                        int width = (data2[4] & 255) << 4 | (data2[5] & 240) >> 4;
                        int height = (data2[6] & 255) | ((data2[5] & 15) << 8);
                        int aspectRatioCode = (data2[7] & 240) >> 4;
                        float aspectRatio = 1.0f;
                        // Codes 2, 3 and 4 multiply height over width by 4/3, 16/9 and 121/100;
                        // 720 by 576 with code 2 gives 2304 / 2160, about 1.067. Other codes keep
                        // 1.
                        if (aspectRatioCode != 2) {
                            if (aspectRatioCode != 3) {
                                if (aspectRatioCode == 4) {
                                    aspectRatio = ((float) (height * 121)) / ((float) (width * 100));
                                }
                            } else {
                                aspectRatio = ((float) (height * 16)) / ((float) (width * 9));
                            }
                        } else {
                            aspectRatio = ((float) (height * 4)) / ((float) (width * 3));
                        }
                        androidx.media3.common.a.a_2 formatBuilder = new androidx.media3.common.a.a_2();
                        formatBuilder.a = id;
                        formatBuilder.l = MimeTypeNormalizer.normalize("video/mpeg2");
                        formatBuilder.r = width;
                        formatBuilder.s = height;
                        formatBuilder.v = aspectRatio;
                        formatBuilder.o = Collections.singletonList(data2);
                        androidx.media3.common.a format = new androidx.media3.common.a(formatBuilder);
                        // A code of 0 or above 8 falls outside the table and leaves the duration
                        // 0.
                        int frameRateCode = (data2[7] & 15) - 1;
                        long durationUs;
                        if (frameRateCode >= 0 && frameRateCode < FRAME_RATES.length) {
                            double frameRate = FRAME_RATES[frameRateCode];
                            // Frame rate extension from the sequence extension header.
                            byte extensionByte = data2[headerBuffer2.extraBytes + 9];
                            int frameRateExtensionN = (extensionByte & 0x60) >> 5;
                            int frameRateExtensionD = extensionByte & 0x1f;
                            // Equal extension fields leave the rate as is; N 1 and D 0 would
                            // double 25 to 50.
                            if (frameRateExtensionN != frameRateExtensionD) {
                                frameRate = (frameRateExtensionN + 1.0) / (frameRateExtensionD + 1) * frameRate;
                            }
                            durationUs = (long) (1000000.0 / frameRate);
                        } else {
                            durationUs = 0L;
                        }
                        Pair<androidx.media3.common.a, Long> result = Pair.create(format, durationUs);
                        this.trackOutput.format((androidx.media3.common.a) result.first);
                        this.frameDurationUs = ((Long) result.second).longValue();
                        this.hasFormat = true;
                    } else {
                        // First extension after the sequence header: remember where it starts and keep buffering.
                        headerBuffer2.extraBytes = remainingLength;
                        headerBuffer2.append(0, 3, HeaderBuffer.START_CODE);
                    }
                } else {
                    // Outside a header only value 179 starts filling; each prefix is appended so
                    // the buffer holds whole units.
                    if (startCodeValue == 179) {
                        headerBuffer2.isFilling = true;
                    }
                    headerBuffer2.append(0, 3, HeaderBuffer.START_CODE);
                }
            }
            if (userDataReader2 != null) {
                int bytesAlreadyPassed;
                if (lengthToStartCode > 0) {
                    userDataReader2.append(position, startCode, data);
                    bytesAlreadyPassed = 0;
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // endUnit gets the count of prefix bytes already appended; when it reports a
                // finished unit, the data is unescaped and handed to the caption reader with the
                // current sample time.
                if (userDataReader2.endUnit(bytesAlreadyPassed)) {
                    int unescapedDataLength = Mpeg2StartCodes.unescape(userDataReader2.length, userDataReader2.data);
                    int constant = RuntimeConstants.VALUE;
                    CaptionReader captionReader = this.userDataReader;
                    byte[] data3 = userDataReader2.data;
                    PacketBuffer captionBuffer = this.userDataBuffer;
                    captionBuffer.reset(unescapedDataLength, data3);
                    captionReader.consume(captionBuffer, this.timeUs);
                }
                // A new user data unit opens only for value 178 when the byte before the value is
                // 1.
                if (startCodeValue == 178 && input.data[startCode + 2] == 1) {
                    userDataReader2.startUnit(startCodeValue);
                }
            }
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesAfterStartCode = endIndex - startCode;
                if (this.previousWasPicture && this.hasFormat) {
                    long sampleTimeUs = this.timeUs;
                    if (sampleTimeUs != -9223372036854775807L) {
                        int flags = this.gopHeaderSeen ? 1 : 0;
                        // Bytes from this start code to the chunk end already went to sampleData
                        // but belong to the next sample, so they form the offset: bytesRead 10000,
                        // picturePosition 6000 and 500 trailing bytes give size 3500, offset 500.
                        int size = (int) (this.bytesRead - this.picturePosition) - bytesAfterStartCode;
                        this.trackOutput.sampleMetadata(sampleTimeUs, flags, size, bytesAfterStartCode, null);
                    }
                }
                // A 0 right after a 179 does not open a new sample, so a header and the picture
                // that follows it share one sample.
                if (!this.seenSequenceHeader || this.previousWasPicture) {
                    this.picturePosition = this.bytesRead - ((long) bytesAfterStartCode);
                    long nextTimeUs = this.pendingTimeUs;
                    if (nextTimeUs == -9223372036854775807L) {
                        long previousTimeUs = this.timeUs;
                        if (previousTimeUs != -9223372036854775807L) {
                            // Without a pending time the time advances one frame: 100000 plus
                            // 33366 gives 133366.
                            nextTimeUs = previousTimeUs + this.frameDurationUs;
                        } else {
                            nextTimeUs = -9223372036854775807L;
                        }
                    }
                    this.timeUs = nextTimeUs;
                    this.gopHeaderSeen = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.seenSequenceHeader = true;
                }
                this.previousWasPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                this.gopHeaderSeen = true;
            }
            position = nextPosition;
        }
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
        Checks2.checkNotNull(this.trackOutput);
        // Closes the open sample with all bytes since picturePosition and offset 0; false does
        // nothing.
        if (playing) {
            int videoFrameSize = this.gopHeaderSeen ? 1 : 0;
            this.trackOutput.sampleMetadata(this.timeUs, videoFrameSize, (int) (this.bytesRead - this.picturePosition), 0, null);
        }
    }

    @Override
    public final void onStop() {
        // Resets scan state, buffers, byte count and times; hasFormat and frameDurationUs stay
        // set.
        Mpeg2StartCodes.clearPrefixFlags(this.startCodeState);
        HeaderBuffer headerBuffer2 = this.headerBuffer;
        headerBuffer2.isFilling = false;
        headerBuffer2.length = 0;
        headerBuffer2.extraBytes = 0;
        UserDataReader userDataReader2 = this.secondaryReader;
        if (userDataReader2 != null) {
            userDataReader2.reset();
        }
        this.bytesRead = 0;
        this.seenSequenceHeader = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void onTrackSelected(ExtractorOutput extractorOutput, SegmentSink.IdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId2();
        trackIdGenerator.checkIdGenerated();
        this.trackId = trackIdGenerator.id;
        trackIdGenerator.checkIdGenerated();
        // Must run before onMetadata or onPlayingChanged, which require trackOutput to be set.
        this.trackOutput = extractorOutput.track(trackIdGenerator.currentId, 2);
        CaptionReader captionReader = this.userDataReader;
        if (captionReader != null) {
            captionReader.createTracks(extractorOutput, trackIdGenerator);
        }
    }

    @Override
    public final void onBufferUpdate(int bufferType, long bufferPosition) {
        // Stored, not applied; the next sample to open takes it as its time and clears it.
        this.pendingTimeUs = bufferPosition;
    }
}
