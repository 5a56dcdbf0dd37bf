/*
 * Parses a query-style string into a parameters map. parse scans for '&' separators and remembers
 * the first '=' in each segment. It hands each segment's bounds to parsePair, which trims
 * whitespace with the two helpers and appends either a name with a value or a bare name to a
 * shared Builder. An empty input returns EmptyParameters.
 */
package unnamed;

import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.text.CharsKt;

public final class QueryStringParser {
    /**
     * The segment is str[i, i3) and i2 is the index of its first '=' or -1. Without '=', the
     * trimmed segment becomes a name with an empty value list, and a blank segment is dropped.
     */
    public static final void parsePair(Builder builder, String str, int i, int i2, int i3) {
        if (i2 == -1) {
            int skipLeadingWhitespace = skipLeadingWhitespace(i, i3, str);
            int trimTrailingWhitespace = trimTrailingWhitespace(skipLeadingWhitespace, i3, str);
            if (trimTrailingWhitespace > skipLeadingWhitespace) {
                String substring = str.substring(skipLeadingWhitespace, trimTrailingWhitespace);
                builder.appendAll(substring, EmptyList.INSTANCE);
                return;
            }
            return;
        }
        // With '=', the trimmed text before it is the name and the trimmed text after it is the
        // value. An empty name drops the pair but an empty value is kept: ' a = 1 ' gives a with
        // 1, and 'a=' gives a with ''.
        int skipLeadingWhitespace2 = skipLeadingWhitespace(i, i2, str);
        int trimTrailingWhitespace2 = trimTrailingWhitespace(skipLeadingWhitespace2, i2, str);
        if (trimTrailingWhitespace2 > skipLeadingWhitespace2) {
            String substring2 = str.substring(skipLeadingWhitespace2, trimTrailingWhitespace2);
            int skipLeadingWhitespace3 = skipLeadingWhitespace(i2 + 1, i3, str);
            String substring3 = str.substring(skipLeadingWhitespace3, trimTrailingWhitespace(skipLeadingWhitespace3, i3, str));
            builder.append(substring2, substring3);
        }
    }

    public static ParametersMarker parse(String str) {
        str.getClass();
        // An empty string returns the shared EmptyParameters without building anything.
        if (str.length() - 1 < 0) {
            ParametersMarker.Default.getClass();
            return EmptyParameters.INSTANCE;
        }
        ParametersMarker.Companion companion = ParametersMarker.Default;
        Builder builder = new Builder();
        int length = str.length() - 1;
        int pairCount = 0;
        int equalsIndex = -1;
        // at most 1000 pairs are parsed
        parsing:
        {
            int start;
            if (length >= 0) {
                int index = 0;
                start = 0;
                equalsIndex = -1;
                while (true) {
                    // The limit is checked before each character is read, so once 1000
                    // '&'-terminated segments are parsed the loop stops and the rest of the string
                    // is ignored.
                    if (pairCount == 1000) {
                        break parsing;
                    }
                    char charAt = str.charAt(index);
                    if (charAt != '&') {
                        // Only the first '=' counts, so 'a=b=c' gives name a and value 'b=c'.
                        if (charAt == '=' && equalsIndex == -1) {
                            equalsIndex = index;
                        }
                    } else {
                        // Each '&' closes the segment running from start up to it; 'a=1&&b' yields
                        // a, then an empty segment that parsePair drops, then b.
                        parsePair(builder, str, start, equalsIndex, index);
                        start = index + 1;
                        pairCount++;
                        equalsIndex = -1;
                    }
                    if (index == length) {
                        break;
                    }
                    index++;
                }
            } else {
                start = 0;
            }
            // The text after the last '&' forms a final segment, parsed unless the limit was hit;
            // a trailing '&' leaves an empty final segment that is dropped.
            if (pairCount != 1000) {
                parsePair(builder, str, start, equalsIndex, str.length());
            }
        }
        return new ParametersMap(Objects.requireNonNull(builder.values));
    }

    /**
     * Moves the exclusive end i2 left past whitespace but never below i, returning the end of the
     * trimmed range.
     */
    public static final int trimTrailingWhitespace(int i, int i2, String str) {
        while (i2 > i && CharsKt.isWhitespace(str.charAt(i2 - 1))) {
            i2--;
        }
        return i2;
    }

    /**
     * Moves the start i right past whitespace but never beyond i2, so an all-whitespace range
     * returns i2.
     */
    public static final int skipLeadingWhitespace(int i, int i2, String str) {
        while (i < i2 && CharsKt.isWhitespace(str.charAt(i))) {
            i++;
        }
        return i;
    }
}
