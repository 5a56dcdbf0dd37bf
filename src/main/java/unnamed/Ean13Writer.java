/*
 * Encodes an EAN-13 number into a 95-module bar/space array. A 12-digit input gets its check digit
 * appended, a 13-digit one must pass the checksum, and any other length is rejected. The first
 * digit is not drawn directly but picks which left-half digits use the alternate pattern set.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collections;
import java.util.Set;

public final class Ean13Writer extends BarcodeWriter {
    @Override
    public boolean[] encodeToBits(String contents) {
        int length = contents.length();
        // Twelve digits: compute and append the check digit; thirteen: verify it; a
        // FormatException from either step surfaces as an illegal-argument error.
        if (length != 12) {
            if (length == 13) {
                String str = contents;
                try {
                    if (!Ean8Encoder.checkChecksum(str)) {
                        throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                } catch (FormatException e) {
                    ReportAdapter.throwIllegalArgument("Illegal contents");
                    return null;
                }
            } else {
                ReportAdapter.throwIllegalArgument(StringConcat.concatIntSuffix(length, "Requested contents should be 12 or 13 digits long, but got "));
                return null;
            }
        } else {
            try {
                contents = contents + Ean8Encoder.computeChecksum(contents);
            } catch (FormatException e2) {
                throw new IllegalArgumentException(e2);
            }
        }
        BitMatrixWriter.checkNumeric(contents);
        int digit = Character.digit(contents.charAt(0), 10);
        int i = Ean13Decoder.firstDigitPatterns[digit];
        // 95 = 3 start + 6×7 left + 5 middle + 6×7 right + 3 end modules.
        boolean[] zArr = new boolean[95];
        int a3 = BitMatrixWriter.appendPattern(zArr, 0, Ean8Encoder.START_END_PATTERN, true);
        for (int i2 = 1; i2 <= 6; i2++) {
            int digit2 = Character.digit(contents.charAt(i2), 10);
            // Tests bit (6 - i2) of the parity pattern, so i2 = 1 tests bit 5 and i2 = 6 tests bit
            // 0; a set bit adds 10 to select the second half of L_AND_G_PATTERNS.
            if (((i >> (6 - i2)) & 1) == 1) {
                digit2 += 10;
            }
            a3 += BitMatrixWriter.appendPattern(zArr, a3, Ean8Encoder.L_AND_G_PATTERNS[digit2], false);
        }
        int a4 = a3 + BitMatrixWriter.appendPattern(zArr, a3, Ean8Encoder.MIDDLE_PATTERN, false);
        for (int i3 = 7; i3 <= 12; i3++) {
            int digit3 = Character.digit(contents.charAt(i3), 10);
            // Right-half digits reuse L_PATTERNS but start with true instead of false, which
            // inverts the bar/space colours.
            a4 += BitMatrixWriter.appendPattern(zArr, a4, Ean8Encoder.L_PATTERNS[digit3], true);
        }
        BitMatrixWriter.appendPattern(zArr, a4, Ean8Encoder.START_END_PATTERN, true);
        return zArr;
    }

    @Override
    public Set supportedFormats() {
        return Collections.singleton(BarcodeFormat.EAN_13);
    }

}
