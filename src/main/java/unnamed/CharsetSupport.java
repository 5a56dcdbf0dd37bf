/*
 * Looks up the platform default charset and the optional SJIS, GB2312 and EUC_JP charsets once,
 * when the class loads. Any charset the runtime reports as unsupported is stored as null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class CharsetSupport {
    public static final Charset defaultCharset;
    public static final Charset shiftJisCharset;
    public static final Charset gb2312Charset;
    public static final boolean isJapaneseCompatible;

    static {
        defaultCharset = Charset.defaultCharset();
        Charset charSet;
        try {
            charSet = Charset.forName("SJIS");
        }
        catch (UnsupportedCharsetException ex) {
            charSet = null;
        }
        // charSet is reused for the GB2312 lookup below, so its SJIS value is stored first.
        shiftJisCharset = charSet;
        try {
            charSet = Charset.forName("GB2312");
        }
        catch (UnsupportedCharsetException ex2) {
            charSet = null;
        }
        gb2312Charset = charSet;
        Charset charSet2;
        try {
            charSet2 = Charset.forName("EUC_JP");
        }
        catch (UnsupportedCharsetException ex3) {
            charSet2 = null;
        }
        // EUC_JP is kept only in a local variable; it feeds the flag but gets no field of its own.
        final Charset sjis = CharsetSupport.shiftJisCharset;
        // true when the platform default is Shift_JIS or EUC-JP
        isJapaneseCompatible = (sjis != null && sjis.equals(CharsetSupport.defaultCharset))
                || (charSet2 != null && charSet2.equals(CharsetSupport.defaultCharset));
    }

}
