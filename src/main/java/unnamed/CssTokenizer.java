/*
 * Tokenizes CSS-like text held in a PacketBuffer. skipWhitespaceAndComments moves past blanks and
 * block comments, readIdent collects a run of identifier characters, and readToken combines the
 * two to return either that run or a single character. Each read advances the buffer's position,
 * so a caller can call readToken repeatedly until it returns null at the limit.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {
    /**
     * Matches a whole length value such as "1.5em", capturing the number "1.5" and the unit "em";
     * only the px, em and % units match.
     */
    public static final Pattern lengthPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    /**
     * Finds a [voice="..."] selector and captures the text between the quotes, which may be empty.
     */
    public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder buffer = new StringBuilder();
    public final PacketBuffer input = new PacketBuffer();

    /**
     * Scans from position toward limit while the bytes are letters, digits, '#', '-', '.' or '_',
     * appending each one to the cleared builder. For "color:red" it returns "color" and leaves
     * position on ':'. It returns an empty string when the first byte doesn't qualify.
     */
    public static String readIdent(PacketBuffer packet, StringBuilder sb) {
        boolean matched;
        sb.setLength(0);
        int i = packet.position;
        int i2 = packet.limit;
        boolean done = false;
        while (true) {
            if (i >= i2 || done) {
                break;
            }
            char c = (char) packet.data[i];
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
                matched = false;
                done = true;
            } else {
                matched = true;
                i++;
            }
            if (matched) {
                sb.append(c);
            }
        }
        // Position moves only after the scan, and by exactly the number of accepted bytes.
        packet.skipBytes(i - packet.position);
        return sb.toString();
    }

    /**
     * Returns null once only whitespace or comments remain. Otherwise it returns an identifier,
     * or, for a byte such as ':' or '{', a one-character string.
     */
    public static String readToken(PacketBuffer packet, StringBuilder sb) {
        skipWhitespaceAndComments(packet);
        if (packet.bytesLeft() == 0) {
            return null;
        }
        String ident = readIdent(packet, sb);
        if (!"".equals(ident)) {
            return ident;
        }
        return "" + ((char) packet.readUnsignedByte());
    }

    /**
     * Stops at the first byte that is neither whitespace nor the start of a comment, or when the
     * buffer runs out, so any mix of consecutive blanks and comments is skipped.
     */
    public static void skipWhitespaceAndComments(PacketBuffer packet) {
        boolean skipping = true;
        while (packet.bytesLeft() > 0 && skipping) {
            byte[] bArr = packet.data;
            int i = packet.position;
            char c = (char) bArr[i];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                packet.skipBytes(1);
                continue;
            }
            int i2 = packet.limit;
            int i3 = i + 2;
            // a "/* ... */" comment is skipped up to its end, or to the limit when unterminated
            if (i3 <= i2 && bArr[i] == 47 && bArr[i + 1] == 42) {
                while (i3 + 1 < i2) {
                    if (((char) bArr[i3]) == '*' && ((char) bArr[i3 + 1]) == '/') {
                        i3 += 2;
                        i2 = i3;
                    } else {
                        i3++;
                    }
                }
                packet.skipBytes(i2 - packet.position);
                continue;
            }
            skipping = false;
        }
    }
}
