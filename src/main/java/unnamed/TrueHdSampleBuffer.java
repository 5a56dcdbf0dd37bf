/*
 * Batches sample metadata. sniffHeader must see a matching sync header before queueSample records
 * anything. Queued samples are merged until 16 accumulate or outputPendingSamples is called.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdSampleBuffer {
    public final byte[] syncBuffer = new byte[10];
    public boolean hasHeader;
    public int chunkCount;
    public long firstTimeUs;
    public int flags;
    public int accumulatedSize;
    public int lastSize;

    public final void outputPendingSamples(d3b output, d3b.a cryptoData) {
        if (this.chunkCount > 0) {
            output.a(this.firstTimeUs, this.flags, this.accumulatedSize, this.lastSize, cryptoData);
            this.chunkCount = 0;
        }
    }

    public final void queueSample(d3b output, long j, int i, int i2, int i3, d3b.a cryptoData) {
        // Precondition: the size recorded from the previous sample must not exceed the sum of this
        // sample's two size arguments.
        Checks2.check("TrueHD chunk samples must be contiguous in the sample queue.", this.lastSize <= i2 + i3);
        if (this.hasHeader) {
            int i4 = this.chunkCount;
            int i5 = i4 + 1;
            this.chunkCount = i5;
            // The first sample of a batch fixes its timestamp and flags and restarts the size sum.
            if (i4 == 0) {
                this.firstTimeUs = j;
                this.flags = i;
                this.accumulatedSize = 0;
            }
            this.accumulatedSize += i2;
            this.lastSize = i3;
            // For example, the 16th sample flushes the batch and resets chunkCount to 0.
            if (i5 >= 16) {
                outputPendingSamples(output, cryptoData);
            }
        }
    }

    public final void sniffHeader(we3 input) throws IOException {
        if (!this.hasHeader) {
            int i = 0;
            byte[] bArr = this.syncBuffer;
            input.b(0, 10, bArr);
            input.f();
            // Checks for the major sync signature.
            if (bArr[4] == -8 && bArr[5] == 114 && bArr[6] == 111) {
                byte b = bArr[7];
                if ((b & 0xfe) == 186) {
                    if ((b & 0xff) == 187) {
                        i = 1;
                    }
                    // A byte 7 of 187 selects byte 9, otherwise byte 8; the shift is 0 to 7, so i
                    // is non-zero whenever byte 7 matches.
                    i = 40 << (bArr[i != 0 ? 9 : 8] >> 4 & 7);
                }
            }
            if (i != 0) {
                this.hasHeader = true;
            }
        }
    }
}
