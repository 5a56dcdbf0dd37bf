/*
 * Holds the mutable state of one Data Matrix encoding pass: the message narrowed to ISO-8859-1,
 * the read position, the codewords written so far and the symbol size chosen for them.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class DataMatrixContext {
    public final String msg;
    public final StringBuilder codewords;
    public int newEncoding;
    public SymbolShapeHint shape;
    public SymbolSize minSize;
    public SymbolSize maxSize;
    public SymbolSpec symbolInfo;
    public int skipAtEnd;
    public int pos;

    public DataMatrixContext(String msg) {
        final byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        final StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0, len = bytes.length; i < len; i++) {
            char c = (char) (bytes[i] & 0xff);
            // getBytes turns an unmappable character into '?', so a '?' byte where the source has
            // some other character means the message can't be encoded; a literal '?' passes.
            if (c == '?' && msg.charAt(i) != '?') {
                ErrorHelper.fail("Message contains characters outside ISO-8859-1 encoding.");
                throw null;
            }
            sb.append(c);
        }
        this.msg = sb.toString();
        shape = SymbolShapeHint.FORCE_NONE;
        codewords = new StringBuilder(msg.length());
        newEncoding = -1;
    }

    public char currentChar() { return this.msg.charAt(this.pos); }

    /**
     * The last skipAtEnd characters count as already consumed.
     */
    public boolean hasMoreCharacters() { return this.pos < this.msg.length() - this.skipAtEnd; }

    public void updateSymbolInfo(int len) {
        // A new lookup happens only when no symbol is chosen yet or len exceeds its data capacity,
        // so the chosen symbol never shrinks.
        if (this.symbolInfo == null || len > this.symbolInfo.dataCapacity) {
            this.symbolInfo = SymbolSpec.lookup(len, this.shape, this.minSize, this.maxSize);
        }
    }

    public void writeCodeword(char codeword) {
        this.codewords.append(codeword);
    }
}
