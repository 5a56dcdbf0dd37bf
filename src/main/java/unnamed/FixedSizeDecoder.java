/*
 * Decodes a bit field of one fixed length into a digit string. Input of any other size is rejected
 * with NotFoundException, and the text is built by two inherited append helpers called in order.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class FixedSizeDecoder extends AbstractNumericDecoder {
    public FixedSizeDecoder(BitInformation information) {
        super(information);
    }

    @Override
    public final String decodeInformation() throws NotFoundException {
        // the encoded data must be exactly 60 bits long
        if (((BitInformation) this.information).size != 60) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendDigits(5, sb);
        appendFormatted(sb, 45, 15);
        return sb.toString();
    }
}
