/*
 * Reads variable-length integers whose byte count, from 1 to 8, is given by the highest set bit of
 * the first byte: bit 7 means one byte and bit 0 means eight. readState records that the first
 * byte is already in the buffer, so a call that fails while reading the remaining bytes resumes
 * without reading the first byte again.
 */
package unnamed;

import java.io.IOException;

public final class VarIntReader {
    public static final long[] varintMasks = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public final byte[] buffer = new byte[8];
    public int readState;
    public int varintLength;

    public static long decodeVarint(boolean z, int i, byte[] bArr) {
        long length = bArr[0] & 255L;
        if (z) {
            // Optionally clears the length-marker bit; for example, first byte 0x42 has length 2,
            // and clearing mask 64 leaves 0x02 before the next byte is appended.
            length &= ~varintMasks[i - 1];
        }
        for (int i2 = 1; i2 < i; i2++) {
            // The remaining bytes are appended big-endian, 8 bits each.
            length = (bArr[i2] & 255L) | (length << 8);
        }
        return length;
    }

    public final long readVarint(we3 extractorInput, boolean z, boolean z2, int i) throws IOException {
        int i2 = this.readState;
        byte[] bArr = this.buffer;
        if (i2 == 0) {
            if (!extractorInput.g(bArr, 0, 1, z)) {
                // -1 means the first byte could not be read.
                return -1L;
            }
            int length = bArr[0] & 255;
            int i3 = -1;
            int i4 = 0;
            while (true) {
                // Scans masks from bit 7 down; the index of the first set bit plus one is the
                // length, and a zero byte matches none.
                if (i4 >= 8) {
                    break;
                }
                if ((varintMasks[i4] & length) != 0L) {
                    i3 = i4 + 1;
                    break;
                }
                i4++;
            }
            this.varintLength = i3;
            if (i3 == -1) {
                ParameterJsonAdapter.throwIllegalState("No valid varint length mask found");
                return 0L;
            }
            this.readState = 1;
        }
        int i5 = this.varintLength;
        // -2 means the length exceeds the caller's maximum i; the state is reset, so the next call
        // reads a new first byte.
        if (i5 > i) {
            this.readState = 0;
            return -2L;
        }
        if (i5 != 1) {
            extractorInput.readFully(bArr, 1, i5 - 1);
        }
        this.readState = 0;
        return decodeVarint(z2, this.varintLength, bArr);
    }
}
