/*
 * Reads a raw number through the general decoder's data for a given position and bit count, lets
 * the subclass append its own text for that raw number, then appends the subclass-derived value
 * padded with zeros to six digits.
 */
package unnamed;

public abstract class AbstractNumericDecoder extends AbstractExpandedDecoder {
    public AbstractNumericDecoder(BitInformation bitInformation) {
        super(bitInformation);
    }

    public abstract void appendField(int value, StringBuilder sb);

    public abstract int extractValue(int rawValue);

    public final void appendFormatted(StringBuilder sb, int position, int bitCount) {
        int rawValue = com.google.zxing.oned.rss.expanded.decoders.a.c(position, bitCount,
                ((com.google.zxing.oned.rss.expanded.decoders.a) generalDecoder).a);
        appendField(rawValue, sb);
        int value = extractValue(rawValue);
        // Pads the value with leading zeros to six digits.
        int divisor = 100000;
        // For example, value 42 falls below divisors 100000, 10000, 1000 and 100, so four zeros
        // are added before "42", giving 000042. A value of 100000 or more gets no zeros.
        for (int i = 0; i < 5; i++) {
            if (value / divisor == 0) {
                sb.append('0');
            }
            divisor /= 10;
        }
        sb.append(value);
    }
}
