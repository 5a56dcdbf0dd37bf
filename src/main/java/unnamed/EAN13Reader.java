/*
 * Decodes the middle of an EAN-13 row: six left digits whose L/G parity mix encodes an implicit
 * leading digit, then the middle guard, then six right digits, returning the offset just past the
 * last digit read.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

public final class EAN13Reader extends Ean8Encoder {
    public final int[] counters = new int[4];
    // parity patterns of the first six digits; the index is the leading digit
    public static final int[] firstDigitPatterns = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};

    @Override
    public final int decodeMiddle(BitInformation bitInformation, int[] iArr, StringBuilder sb) throws NotFoundException {
        int[] iArr2 = this.counters;
        iArr2[0] = 0;
        iArr2[1] = 0;
        iArr2[2] = 0;
        iArr2[3] = 0;
        int i = bitInformation.size;
        int i2 = iArr[1];
        int i3 = 0;
        // decodeDigit reports a pattern index: index % 10 is the digit, and an index of 10 or more
        // marks G parity, recorded as bit (5 - position). For example, G at positions 2, 4 and 5
        // gives 8 + 2 + 1 = 11, which matches leading digit 1.
        for (int i4 = 0; i4 < 6 && i2 < i; i4++) {
            int i5 = Ean8Encoder.decodeDigit(bitInformation, iArr2, i2, Ean8Encoder.L_AND_G_PATTERNS);
            sb.append((char) ((i5 % 10) + 48));
            // Advance past the digit by the sum of the four run widths that decodeDigit left in
            // counters.
            for (int i6 : iArr2) {
                i2 += i6;
            }
            if (i5 >= 10) {
                i3 |= 1 << (5 - i4);
            }
        }
        int i7 = 0;
        while (true) {
            // If the parity mask matches none of the ten entries, NotFoundException is thrown.
            if (i7 >= 10) {
                throw NotFoundException.a();
            } else if (i3 == firstDigitPatterns[i7]) {
                sb.insert(0, (char) (i7 + 48));
                // The leading digit is prepended, and then scanning resumes at the end of the
                // middle guard found from the current offset.
                int[] m = Ean8Encoder.findGuardPattern(bitInformation, i2, true, Ean8Encoder.MIDDLE_PATTERN, new int[5]);
                i2 = m[1];
                for (int i8 = 0; i8 < 6 && i2 < i; i8++) {
                    sb.append((char) (Ean8Encoder.decodeDigit(bitInformation, iArr2, i2, Ean8Encoder.L_PATTERNS) + 48));
                    for (int i9 : iArr2) {
                        i2 += i9;
                    }
                }
                return i2;
            } else {
                i7++;
            }
        }
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }
}
