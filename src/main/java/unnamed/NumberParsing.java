/*
 * Prepares number-parsing helpers. The static initializer runs a character-tree build and computes
 * two hex tables: one maps each byte value 0 to 255 to its hex digit value or -1, and the other
 * holds the sixteen lowercase hex digit characters as bytes. hashRange gives a case-folded hash of
 * part of a text, and throwInvalidDigit reports a bad digit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class NumberParsing {

    public static final int ZERO;

    // Builds the character tree and the hex digit lookup tables.
    static {
        ZERO = 0;

        CharTree.CharTreeBuilder.build(CharEntry.entries,
                new ModuleLambda(8),
                new ServiceDefinition((byte) 0, 8));

        kotlin.ranges.c range = new IntRange(0, 255, 1);
        List<Long> hexValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range, 10));
        RangeIterator hexIterator = range.iterator();
        while (hexIterator.pending) {
            int i = hexIterator.nextInt();
            long valueL;
            long index = -1;
            // ASCII digits map to 0–9, and a–f or A–F map to 10–15; 0x62 ('b') gives 0x62 − 0x57 =
            // 11, and every other byte stays -1.
            if (0x30 <= i && i < 0x3a) {
                valueL = i;
                index = valueL - 0x30;
            } else {
                valueL = i;
                if (valueL >= 0x61L && valueL <= 0x66) {
                    index = valueL - (0x61 - 10);
                } else if (valueL >= 0x41L && valueL <= 0x46) {
                    index = valueL - (0x41 - 10);
                }
            }
            hexValues.add(Long.valueOf(index));
        }
        CollectionsKt.s0(hexValues);
        kotlin.ranges.c digitRange = new IntRange(0, 15, 1);
        ArrayList<Byte> digitBytes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(digitRange, 10));
        RangeIterator it = digitRange.iterator();
        while (it.pending) {
            int i2 = it.nextInt();
            int digit;
            // 0–9 become '0'–'9' and 10–15 become 'a'–'f'; 12 gives 0x61 + 2, the byte for 'c'.
            if (i2 < 10) {
                digit = 0x30 + i2;
            } else {
                digit = (char) (i2 + 0x61 - 10);
            }
            digitBytes.add(Byte.valueOf((byte) digit));
        }
        byte[] bytes = new byte[digitBytes.size()];

        int position = 0;

        for (Iterator byteIterator = digitBytes.iterator(); byteIterator.hasNext(); position++) {
            byte element = ((Number) byteIterator.next()).byteValue();

            bytes[position] = element;
        }
    }

    /**
     * Hashes the characters from start up to but not including bound like String.hashCode, after
     * folding ASCII A–Z to lowercase. "Ab" gives 31·97 + 98 = 3105, an empty range gives 0, and
     * long ranges wrap around in int arithmetic.
     */
    public static final int hashRange(int start, int bound, CharSequence s) {
        int h = 0;
        for (int i = start; i < bound; i++) {
            int c = s.charAt(i);
            if ((65 <= c && c < 91)) {
                c += 32;
            }
            h = (31 * h + c);
        }
        return h;
    }

    /**
     * Always throws; pos must be a valid index into text for the message to be built.
     */
    public static final void throwInvalidDigit(CharBuffers.Segment text, int pos) {
        throw new NumberFormatException("Invalid number: " + text + ", wrong digit: " + text.charAt(pos) + " at position " + pos);
    }
}
