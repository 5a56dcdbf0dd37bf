/*
 * Walks a GapStorage bit stream. readVariableValue decodes a count spread over up to three
 * fixed-width fields, skipContextModes uses that count to pass over entries, and
 * skipMetaBlockHeader skips a fixed header with two optional parts.
 */
package unnamed;

public final class BitReaderUtil {

    public static final class BitValue {
        public int bitCount;
        public long value;
        public int size;
    }

    // Reads up to three fields; a further field is read only when all bits of the previous one are set.
    public static int readVariableValue(GapStorage gapStorage, int bitCount0, int bitCount1, int bitCount2) {
        int maxBitCount = Math.max(Math.max(bitCount0, bitCount1), bitCount2);
        boolean inRange = maxBitCount <= 31;
        Checks2.checkArgument(inRange);
        // Trace with widths 5, 8 and 16: a first field of 12 returns 12; 31 then 4 returns 35; 31,
        // 255 and then 7 returns 293.
        int value0 = (1 << bitCount0) - 1;
        int value1 = (1 << bitCount1) - 1;
        SafeMath.checkedAdd(SafeMath.checkedAdd(value0, value1), 1 << bitCount2);
        // Each field is read only after bitsLeft shows enough bits; otherwise -1 is returned,
        // never a partial sum.
        if (gapStorage.bitsLeft() < bitCount0) {
            return -1;
        }
        int value = gapStorage.readBits(bitCount0);
        if (value != value0) {
            return value;
        }
        if (gapStorage.bitsLeft() < bitCount1) {
            return -1;
        }
        int second = gapStorage.readBits(bitCount1);
        value += second;
        if (second != value1) {
            return value;
        }
        if (gapStorage.bitsLeft() < bitCount2) {
            return -1;
        }
        return value + gapStorage.readBits(bitCount2);
    }

    public static void skipMetaBlockHeader(GapStorage gapStorage) {
        // Both flag bits come before either optional field, and 13 to 24 bits are consumed in all.
        gapStorage.skipBits(3);
        gapStorage.skipBits(8);
        boolean g = gapStorage.readBit();
        boolean g2 = gapStorage.readBit();
        if (g) {
            gapStorage.skipBits(5);
        }
        if (g2) {
            gapStorage.skipBits(6);
        }
    }

    public static void skipContextModes(GapStorage gapStorage) {
        // Mode 0 skips 6 bits, 1 skips 7 bits per entry, 2 parses each entry, and 3 consumes only
        // the count.
        int mode = gapStorage.readBits(2);
        if (mode == 0) {
            gapStorage.skipBits(6);
            return;
        }
        // On a short stream -1 plus one gives 0, so nothing more is skipped.
        int value = readVariableValue(gapStorage, 5, 8, 16) + 1;
        if (mode == 1) {
            gapStorage.skipBits(value * 7);
            return;
        }
        if (mode == 2) {
            boolean g = gapStorage.readBit();
            int factor = g ? 1 : 5;
            int shortBits = g ? 7 : 5;
            int longBits = g ? 8 : 6;
            for (int index = 0; index < value; index += 1) {
                boolean zero;
                if (gapStorage.readBit()) {
                    gapStorage.skipBits(7);
                    zero = true;
                } else {
                    if (gapStorage.readBits(2) == 3) {
                        if (gapStorage.readBits(shortBits) * factor != 0) {
                            gapStorage.skipBit();
                        }
                    }
                    int multiply = gapStorage.readBits(longBits) * factor;
                    if (multiply != 0 && multiply != 180 ) {
                        gapStorage.skipBit();
                    }
                    gapStorage.skipBit();
                    zero = multiply == 0 || multiply == 180;
                }
                // A non-zero entry followed by a set bit advances index an extra step, so it
                // covers two counted slots.
                if (!zero && gapStorage.readBit()) index += 1;
            }
        }
    }
}
