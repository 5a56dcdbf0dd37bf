/*
 * Encodes 7 or 8 digits as an EAN-8 bar pattern of 67 booleans. Seven digits get a computed check
 * digit appended and eight must already pass the checksum; then a guard, four digits, the middle
 * pattern, four digits and a guard are written in sequence, each appendPattern return advancing
 * pos.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collections;
import java.util.Set;

public final class Ean8Writer extends BarcodeWriter {
    @Override
    public final Set getSupportedFormats() {
        return Collections.singleton(BarcodeFormat.EAN_8);
    }

    @Override
    public final boolean[] encode(String contents) {
        int length = contents.length();
        if (length != 7) {
            if (length != 8) {
                ReportAdapter.throwIllegalArgument(MessageHelpers.concatIntSuffix(length, "Requested contents should be 7 or 8 digits long, but got "));
                return null;
            }

            try {
                String content8 = contents;
                // An 8-digit input is used as given only if its last digit passes isValidChecksum;
                // a FormatException from that check is reported as illegal contents.
                if (!Ean8Encoder.isValidChecksum(content8)) {
                    throw new IllegalArgumentException("Contents do not pass checksum");
                }
            } catch (FormatException e) {
                ReportAdapter.throwIllegalArgument("Illegal contents");
                return null;
            }
        } else {
            int checksum;
            try {
                checksum = Ean8Encoder.computeChecksum(contents);
            } catch (FormatException e) {
                throw new IllegalArgumentException(e);
            }

            // Appending the computed check digit turns 7 digits into the 8 that the encoding loops
            // read.
            contents = contents + checksum;
        }

        BitMatrixWriter.validateContents(contents);
        // 67 modules: 3 per guard, 5 for the middle pattern and 7 for each of the eight digits,
        // 3+28+5+28+3.
        boolean[] output = new boolean[67];
        int pos = BitMatrixWriter.appendPattern(output, 0, Ean8Encoder.GUARD_PATTERN, true);

        int i = 0;
        while (i <= 3) {
            int digit = Character.digit(contents.charAt(i), 10);
            // The last argument sets the colour of the pattern's first module: left-half digits
            // start with false, right-half digits with true.
            pos += BitMatrixWriter.appendPattern(output, pos, Ean8Encoder.DIGIT_PATTERNS[digit], false);
            i++;
        }

        pos += BitMatrixWriter.appendPattern(output, pos, Ean8Encoder.MIDDLE_PATTERN, false);

        int j = 4;
        while (j <= 7) {
            int digit = Character.digit(contents.charAt(j), 10);
            pos += BitMatrixWriter.appendPattern(output, pos, Ean8Encoder.DIGIT_PATTERNS[digit], true);
            j++;
        }

        BitMatrixWriter.appendPattern(output, pos, Ean8Encoder.GUARD_PATTERN, true);
        return output;
    }
}
