/*
 * Turns an expanded barcode's bit information into text: a GTIN part from appendGtin(8), a "(393"
 * element closed by the value read at 48, a number padded to three digits, then the b field of
 * decoder.b(60, null).
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class GS1ExpandedDecoder extends AbstractExpandedDecoder {
    public GS1ExpandedDecoder(BitInformation bitInformation) {
        super(bitInformation);
    }

    @Override
    public final String decodeInformation() throws NotFoundException, FormatException {
        com.google.zxing.oned.rss.expanded.decoders.a decoder = (com.google.zxing.oned.rss.expanded.decoders.a) this.generalDecoder;
        BitInformation bitInformation = (BitInformation) information;
        // Fewer than 48 bits throws NotFoundException instead of decoding anything.
        if (bitInformation.size >= 48) {
            StringBuilder sb = new StringBuilder();
            appendGtin(8, sb);
            int aiDigit = com.google.zxing.oned.rss.expanded.decoders.a.c(48, 2, decoder.a);
            sb.append("(393");
            sb.append(aiDigit);
            sb.append(')');
            int currency = com.google.zxing.oned.rss.expanded.decoders.a.c(50, 10, decoder.a);
            // Left-pads to three digits: 7 becomes "007", 42 becomes "042" and 123 stays "123".
            if (currency / 100 == 0) {
                sb.append('0');
            }
            if (currency / 10 == 0) {
                sb.append('0');
            }
            sb.append(currency);
            sb.append(decoder.b(60, null).b);
            return sb.toString();
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
