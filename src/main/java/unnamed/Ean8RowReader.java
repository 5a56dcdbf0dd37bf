/*
 * Decodes the data digits of an EAN-8 row after the start guard. It reads four digits on the left,
 * finds the middle guard, then reads four on the right. Each digit is appended to result as a
 * character, and the row offset after the last digit is returned.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

public final class Ean8RowReader extends Ean8Encoder {
    public final int[] counters = new int[4];

    @Override
    public final int decodeRow(BitInformation row, int[] startRange, StringBuilder result) throws NotFoundException {
        int[] counters = this.counters;
        // One counters array is reused across calls, so it is zeroed before each row.
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int offset = startRange[1];
        int secondDigit = 0;
        // The loop also stops at the row's end, so fewer than four digits may be appended.
        for (int digit = 0; digit < 4 && offset < end; digit++) {
            // Adding 48, the code of '0', turns the digit value into its character, e.g. 7 becomes
            // '7'.
            result.append((char) (Ean8Encoder.decodeDigit(row, counters, offset, Ean8Encoder.digitPatterns) + 48));
            // Moves past the digit by the sum of the widths decodeDigit left in counters.
            for (int counter : counters) {
                offset += counter;
            }
        }
        // The right half starts at middle[1], the end of the middle guard.
        int[] middle = Ean8Encoder.findPattern(row, offset, true, Ean8Encoder.middlePattern, new int[5]);
        int position = middle[1];
        while (secondDigit < 4 && position < end) {
            result.append((char) (Ean8Encoder.decodeDigit(row, counters, position, Ean8Encoder.digitPatterns) + 48));
            for (int counter : counters) {
                position += counter;
            }
            secondDigit++;
        }
        return position;
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }
}
