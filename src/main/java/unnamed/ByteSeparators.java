/*
 * Holds the bytes of "[", "]" and "," encoded in one charset, each computed once in the
 * constructor through DateAdapter.toBytes.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteSeparators {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public ByteSeparators(Charset charset) {
        super();
        this.openBracket = DateAdapter.toBytes("[", charset);
        this.closeBracket = DateAdapter.toBytes("]", charset);
        this.comma = DateAdapter.toBytes(",", charset);
    }
}
