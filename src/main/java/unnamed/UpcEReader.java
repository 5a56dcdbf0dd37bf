/*
 * Reads UPC-E barcodes as a subclass of Ean8Encoder. findStartGuardPattern looks for the all-ones
 * MIDDLE_END_PATTERN. decodeMiddle reads six digits, builds a bit mask from which ones came from
 * indices 10 and up of DIGIT_PATTERNS, and turns that mask into a leading number-system digit and
 * a trailing check digit through LEFT_PARITY_PATTERNS. checkChecksum expands the code to its UPC-A
 * form before validating it.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class UpcEReader extends Ean8Encoder {
    /**
     * Indexed [number system][check digit]; decodeMiddle scans row 0 fully before row 1, and the
     * first equal entry wins.
     */
    public static final int[][] LEFT_PARITY_PATTERNS;
    public static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};
    /**
     * Scratch widths reused by every decodeMiddle call, which zeroes them first.
     */
    public final int[] counters = new int[4];

    static {
        int[][] patterns = new int[2][];
        int[] numberSystem0 = new int[10];
        numberSystem0[0] = 56;
        numberSystem0[1] = 52;
        numberSystem0[2] = 50;
        numberSystem0[3] = 49;
        numberSystem0[4] = 44;
        numberSystem0[5] = 38;
        numberSystem0[6] = 35;
        numberSystem0[7] = 42;
        numberSystem0[8] = 41;
        numberSystem0[9] = 37;
        patterns[0] = numberSystem0;
        int[] numberSystem1 = new int[10];
        numberSystem1[0] = 7;
        numberSystem1[1] = 11;
        numberSystem1[2] = 13;
        numberSystem1[3] = 14;
        numberSystem1[4] = 19;
        numberSystem1[5] = 25;
        numberSystem1[6] = 28;
        numberSystem1[7] = 21;
        numberSystem1[8] = 22;
        numberSystem1[9] = 26;
        patterns[1] = numberSystem1;
        LEFT_PARITY_PATTERNS = patterns;
    }

    // Expands a UPC-E code to its UPC-A form.
    public static String expandUpcE(String str) {
        char[] chars = new char[6];
        // Characters 1 to 6 are the six body digits; a string shorter than 7 makes getChars throw
        // StringIndexOutOfBoundsException.
        str.getChars(1, 7, chars, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(str.charAt(0));
        char lastChar = chars[5];
        // The last body digit chooses where the run of zeros goes, and every branch yields 11
        // characters.
        switch (lastChar) {
            // Example: "01234505" has body 123450 and last digit 0, giving 0, 12, 0, 0000, 345,
            // which is 01200000345.
            case '0':
            case '1':
            case '2':
                sb.append(chars, 0, 2);
                sb.append(lastChar);
                sb.append("0000");
                sb.append(chars, 2, 3);
                break;
            case '3':
                sb.append(chars, 0, 3);
                sb.append("00000");
                sb.append(chars, 3, 2);
                break;
            case '4':
                sb.append(chars, 0, 4);
                sb.append("00000");
                sb.append(chars[4]);
                break;
            default:
                sb.append(chars, 0, 5);
                sb.append("0000");
                sb.append(lastChar);
                break;
        }
        // An eighth character is carried over, so "01234505" ends as 012000003455; a 7-character
        // input stays at 11.
        if (str.length() >= 8) {
            sb.append(str.charAt(7));
        }
        return sb.toString();
    }

    @Override
    public final boolean checkChecksum(String str) throws FormatException {
        // The checksum is computed over the expanded UPC-A form, not over the raw UPC-E string.
        return Ean8Encoder.isValidChecksum(expandUpcE(str));
    }

    @Override
    public final int decodeMiddle(BitInformation bitInformation, int[] guardStartRowCounters, StringBuilder sb) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int size = bitInformation.size;
        // Decoding begins at element 1 of the guard result passed in.
        int offset = guardStartRowCounters[1];
        int parityMask = 0;
        // The loop stops after six digits or once offset reaches the row size, in which case fewer
        // digits are appended.
        for (int position = 0; position < 6 && offset < size; position++) {
            int decodeDigit = Ean8Encoder.decodeDigit(bitInformation, counters, offset, Ean8Encoder.DIGIT_PATTERNS);
            // decodeDigit % 10 gives the digit, e.g. index 13 appends '3', where 48 is the code of
            // '0'.
            sb.append((char) ((decodeDigit % 10) + 48));
            // Offset moves past the digit by the sum of the widths decodeDigit left in counters.
            for (int counter : counters) {
                offset += counter;
            }
            if (decodeDigit >= 10) {
                // The first digit maps to bit 5 and the sixth to bit 0: if only positions 0 and 2
                // return 10 or more, parityMask is 32 | 8 = 40.
                parityMask |= 1 << (5 - position);
            }
        }
        for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
            for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                // On a match at [numberSystem][checkDigit], e.g. [1][4], the six digits are
                // wrapped as 1 … 4, and the offset after the last digit is returned.
                if (parityMask == LEFT_PARITY_PATTERNS[numberSystem][checkDigit]) {
                    sb.insert(0, (char) (numberSystem + 48));
                    sb.append((char) (checkDigit + 48));
                    return offset;
                }
            }
        }
        // Reached when the mask equals no entry in either row.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final int[] findStartGuardPattern(int startRow, BitInformation row) throws NotFoundException {
        int[] guardCounters = new int[6];
        // A new six-slot counter array is made on each call, unlike decodeMiddle's shared one, and
        // startRow is passed through as findGuardPattern's second argument.
        return Ean8Encoder.findGuardPattern(row, startRow, true, MIDDLE_END_PATTERN, guardCounters);
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }
}
