package unnamed;

import java.io.IOException;

public final class VarIntReader2 {
    public int bytesRead;
    public final Object buffer;

    public VarIntReader2() {
        buffer = new lm7(8);
    }

    public VarIntReader2(int varIntSize) {
        buffer = new byte[varIntSize];
        bytesRead = 0;
    }

    /**
     * Reads a variable-length integer whose length is given by the position of the
     * first set bit in its first byte; returns Long.MIN_VALUE when the first byte is zero.
     */
    public long readVarInt(eg2 input) throws IOException {
        // Only instances made with the no-argument constructor work here; the byte[] buffer set by
        // the other constructor fails this cast.
        lm7 scratch = (lm7) buffer;
        input.d(scratch.a, 0, 1, false);
        final int firstByte = scratch.a[0] & 0xFF;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int prefix = 0x80;
        int bytesToRead = 0;
        // Each leading zero bit adds one more byte. For example, with first byte 0x41 the prefix
        // stops at 0x40 and one byte follows; if that byte is 0x02, the value is (0x01 << 8) +
        // 0x02 = 258.
        while ((firstByte & prefix) == 0) {
            prefix >>= 1;
            bytesToRead++;
        }
        long value = firstByte & ~prefix;
        input.d(scratch.a, 1, bytesToRead, false);
        for (int i = 0; i < bytesToRead; i++) {
            value = (value << 8) + (scratch.a[i + 1] & 0xFF);
        }
        // bytesRead grows only on a successful read, never when the first byte is zero.
        bytesRead += 1 + bytesToRead;
        return value;
    }
}
