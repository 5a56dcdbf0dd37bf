/*
 * Produces the decoded text for this encoding: it starts a buffer with "(01)", appends a piece
 * obtained from the stored bit information, adds a check digit over what follows the prefix, and
 * hands the buffer back to the decoder with position 48.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Ai01Decoder2 extends AbstractExpandedDecoder {
    
    public Ai01Decoder2(BitInformation bitInformation) {
        super(bitInformation);
    }

    @Override
    public final String parseInformation() throws NotFoundException, FormatException {
        StringBuilder buff = UtilityCallbacks.newBuilder("(01)");
        // The length of "(01)", which is 4, taken before anything else is appended and passed to
        // appendCheckDigit as the offset.
        int initialPosition = buff.length();
        com.google.zxing.oned.rss.expanded.decoders.a decoder = (com.google.zxing.oned.rss.expanded.decoders.a) this.information;
        buff.append(com.google.zxing.oned.rss.expanded.decoders.a.c(4, 4, decoder.a));

        appendCheckDigit(buff, 8, initialPosition);
        return decoder.a(48, buff);
    }
}
