/*
 * Builds a string from the bit data: the GTIN written by appendGtin, then "(392", the value from
 * c(48, 2, decoder.a), a closing parenthesis and the text from decoder.b(50, null).
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Ai392Decoder extends GtinFieldDecoder {
 @Override
 public final String decodeInformation() throws NotFoundException, FormatException {
  com.google.zxing.oned.rss.expanded.decoders.a decoder = (com.google.zxing.oned.rss.expanded.decoders.a) this.information;
  // With fewer than 48 bits, NotFoundException is thrown before anything is appended, so no
  // partial string is returned.
  if (((BitInformation) bits).size < 48) {
   throw NotFoundException.getNotFoundInstance();
  }
  StringBuilder builder = new StringBuilder();
  appendGtin(8, builder);
  int lastDigit = com.google.zxing.oned.rss.expanded.decoders.a.c(48, 2, decoder.a);
  return builder.append("(392").append(lastDigit).append(')').append(decoder.b(50, null).b).toString();
 }

 public Ai392Decoder(BitInformation generalAppIdDecoder) {
  super(generalAppIdDecoder);
 }
}
