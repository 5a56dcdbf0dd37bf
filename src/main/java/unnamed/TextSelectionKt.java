/*
 * Compose text-selection helpers built on packed longs: a range keeps its start in the high 32
 * bits and its end in the low 32 bits, and a point keeps x's float bits high and y's low. They map
 * window positions to lines and character offsets, turn handle rects into character ranges, test
 * word boundaries, and widen ranges across nearby spaces. Missing layout or coordinates give -1
 * for offsets and lines, or TextRanges.ZERO for ranges.
 */
package unnamed;

import android.graphics.PointF;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class TextSelectionKt {
    /**
     * Widens the range across a run of soft whitespace on one side when the other side touches a
     * space or punctuation. A text edge counts as newline (code point 10), which is not soft, so
     * the range never grows past an edge. Example: in "a   b" the range 2..2 has spaces on both
     * sides, so start walks back to 1 and the result is 1..2. The first branch returns first, so
     * the end is not widened.
     */
    public static final long expandRangeOverWhitespace(long packedRange, CharSequence text) {
        int defaultIndex = TextRanges.DEFAULT_INDEX;
        int end = (int) (packedRange & 4294967295L);
        int start = (int) (packedRange >> 32);
        int codePointBefore = start > 0 ? Character.codePointBefore(text, start) : 10;
        int codePointAt = end < text.length() ? Character.codePointAt(text, end) : 10;
        if (isSoftWhitespace(codePointBefore) && (isSpaceOrNbsp(codePointAt) || isPunctuation(codePointAt))) {
            while (true) {
                // Stops at offset 0 or at the first code point that is not soft whitespace; it
                // steps by whole code points, so surrogate pairs stay intact.
                start -= Character.charCount(codePointBefore);
                if (start != 0) {
                    codePointBefore = Character.codePointBefore(text, start);
                    if (isSoftWhitespace(codePointBefore)) {
                        continue;
                    }
                }
                return ContextUtils.packRange(start, end);
            }
        }
        if (isSoftWhitespace(codePointAt) && (isSpaceOrNbsp(codePointBefore) || isPunctuation(codePointBefore))) {
            do {
                // Mirror of the backward walk that stops at the end of the text.
                end += Character.charCount(codePointAt);
                if (end == text.length()) {
                    break;
                }
                codePointAt = Character.codePointAt(text, end);
            } while (isSoftWhitespace(codePointAt));
            return ContextUtils.packRange(start, end);
        }
        return packedRange;
    }

    /**
     * Finds the characters crossed by a horizontal drag on one line. Both points go to window
     * positions. If both miss every line the result is ZERO; otherwise the lower index of the hit
     * lines is used, or the only one hit. A rect 0.2 high around that line's midpoint, from the
     * smaller x to the larger x, is queried with ANY_OVERLAP.
     */
    public static final long getRangeForDragSelection(androidx.compose.ui.text.m layoutResult, long start, long end, PositionMapper coordinates, SizeProvider sizeProvider) {
        if (layoutResult == null || coordinates == null) {
            return TextRanges.ZERO;
        }
        androidx.compose.ui.text.f multiParagraph = layoutResult.b_3;
        long startPosition = coordinates.windowPositionOrUnset(start);
        long endPosition = coordinates.windowPositionOrUnset(end);
        int startLine = getLineIndexAtPoint(multiParagraph, startPosition, sizeProvider);
        int line = getLineIndexAtPoint(multiParagraph, endPosition, sizeProvider);
        if (startLine == -1) {
            if (line == -1) {
                return TextRanges.ZERO;
            }
        } else {
            line = line != -1 ? Math.min(startLine, line) : startLine;
        }
        float top = multiParagraph.f(line);
        float centerY = (multiParagraph.b(line) + top) / 2.0f;
        float startX = Float.intBitsToFloat((int) (startPosition >> 32));
        float endX = Float.intBitsToFloat((int) (endPosition >> 32));
        Rect2 rect2 = new Rect2(Math.min(startX, endX), centerY - 0.1f, Math.max(startX, endX), centerY + 0.1f);
        return multiParagraph.h(rect2, 0, TextInclusion.Rules.ANY_OVERLAP);
    }

    public static final long getRangeBetweenPoints(AnimatedValueHolder animatedValueHolder, Rect2 startRect, Rect2 endRect, int granularity) {
        // Either rect hitting no characters gives ZERO; otherwise the result spans both rects'
        // ranges.
        long charRangeAtPoint = getCharRangeAtPoint(animatedValueHolder, startRect, granularity);
        if (TextRanges.isCollapsed(charRangeAtPoint)) {
            return TextRanges.ZERO;
        }
        long charRangeAtPoint2 = getCharRangeAtPoint(animatedValueHolder, endRect, granularity);
        if (TextRanges.isCollapsed(charRangeAtPoint2)) {
            return TextRanges.ZERO;
        }
        // Takes the smaller of the two starts and the larger of the two ends, so rect order
        // doesn't matter: ranges 5..8 and 2..4 give 2..8.
        int rangeStart = (int) (charRangeAtPoint >> 32);
        int rangeEnd = (int) (charRangeAtPoint2 & 4294967295L);
        return ContextUtils.packRange(Math.min(rangeStart, (int) (charRangeAtPoint2 >> 32)), Math.max((int) (charRangeAtPoint & 4294967295L), rangeEnd));
    }

    /**
     * Same rules as getRangeBetweenPoints, but the character ranges come from a legacy text
     * field's layout and coordinates.
     */
    public static final long getRangeBetweenPointsInState(LegacyTextFieldState legacyTextFieldState, Rect2 startRect, Rect2 endRect, int granularity) {
        long charRangeAtPointInState = getCharRangeAtPointInState(legacyTextFieldState, startRect, granularity);
        if (TextRanges.isCollapsed(charRangeAtPointInState)) {
            return TextRanges.ZERO;
        }
        long charRangeAtPointInState2 = getCharRangeAtPointInState(legacyTextFieldState, endRect, granularity);
        if (TextRanges.isCollapsed(charRangeAtPointInState2)) {
            return TextRanges.ZERO;
        }
        int rangeStart = (int) (charRangeAtPointInState >> 32);
        int rangeEnd = (int) (charRangeAtPointInState2 & 4294967295L);
        return ContextUtils.packRange(Math.min(rangeStart, (int) (charRangeAtPointInState2 >> 32)), Math.max((int) (charRangeAtPointInState & 4294967295L), rangeEnd));
    }

    public static final boolean isAtWordBoundary(androidx.compose.ui.text.m layoutResult, int offset) {
        androidx.compose.ui.text.f multiParagraph = layoutResult.b_3;
        int line = multiParagraph.d(offset);
        // An offset at either of the line's two boundary offsets compares h and a at the same
        // offset; any other offset compares a at offset and offset - 1. Either case returns true
        // when the two differ.
        if (offset != layoutResult.g(line) && offset != multiParagraph.c(line, false)) {
            if (layoutResult.a(offset) != layoutResult.a(offset - 1)) {
                return true;
            }
            return false;
        }
        if (layoutResult.h(offset) != layoutResult.a(offset)) {
            return true;
        }
        return false;
    }

    public static final boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // True for the connector, dash, start, end, other, initial-quote and final-quote
        // punctuation categories (Character types 20 to 24, 29 and 30).
        if (type != 23 && type != 20 && type != 22 && type != 30 && type != 29 && type != 24 && type != 21) {
            return false;
        }
        return true;
    }

    public static final boolean isSpaceOrNbsp(int i) {
        // 160 is the no-break space, which Character.isWhitespace does not accept.
        if (!Character.isWhitespace(i) && i != 160) {
            return false;
        }
        return true;
    }

    public static final boolean isSoftWhitespace(int i) {
        if (isSpaceOrNbsp(i)) {
            int type = Character.getType(i);
            // Excludes the line separator (13) and paragraph separator (14) categories and
            // newline, so soft whitespace never crosses a line break.
            if (type != 14 && type != 13 && i != 10) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the run of spaces and no-break spaces around offset, walking back and then forward
     * by code points. In "a  b", offset 2 gives 1..3; an offset with no space next to it gives the
     * empty range offset..offset.
     */
    public static final long getWordAt(CharSequence text, int offset) {
        int start;
        int codePointBefore;
        for (start = offset; start > 0; start -= Character.charCount(codePointBefore)) {
            codePointBefore = Character.codePointBefore(text, start);
            if (!isSpaceOrNbsp(codePointBefore)) {
                break;
            }
        }
        int codePointAt;
        for (; offset < text.length(); offset += Character.charCount(codePointAt)) {
            codePointAt = Character.codePointAt(text, offset);
            if (!isSpaceOrNbsp(codePointAt)) {
                break;
            }
        }
        return ContextUtils.packRange(start, offset);
    }

    public static final long packPoint(PointF pointF) {
        // Raw bits are used, so NaN payloads and negative zero survive packing unchanged.
        return (Float.floatToRawIntBits(pointF.y) & 4294967295L) | ((long) Float.floatToRawIntBits(pointF.x) << 32);
    }

    /**
     * Returns the line under a window position, or -1 when y is outside that line's vertical
     * bounds widened by the padding, or x is outside -padding to d + padding. Padding is 0 when
     * there is no size provider; with padding 8, an x of -5 still counts.
     */
    public static final int getLineIndexAtPoint(androidx.compose.ui.text.f multiParagraph, long position, SizeProvider sizeProvider) {
        float padding = 0.0f;
        if (sizeProvider != null) {
            padding = sizeProvider.getDefaultPadding();
        }
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        int line = multiParagraph.e(y);
        if (!(y < multiParagraph.f(line) - padding) && !(y > multiParagraph.b(line) + padding)) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            if (!(x < -padding) && !(x > multiParagraph.d + padding)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Maps a point to a character offset: -1 without coordinates or when no line is hit. Otherwise
     * the offset lookup gets a copy of the position with the hit line's midpoint as y, which keeps
     * it on that line.
     */
    public static final int getOffsetAtPoint(androidx.compose.ui.text.f multiParagraph, long position, PositionMapper coordinates, SizeProvider sizeProvider) {
        if (coordinates == null) {
            return -1;
        }
        long windowPositionOrUnset = coordinates.windowPositionOrUnset(position);
        int lineIndexAtPoint = getLineIndexAtPoint(multiParagraph, windowPositionOrUnset, sizeProvider);
        if (lineIndexAtPoint == -1) {
            return -1;
        }
        float top = multiParagraph.f(lineIndexAtPoint);
        return multiParagraph.g(OffsetHolder.copy(windowPositionOrUnset, (multiParagraph.b(lineIndexAtPoint) + top) / 2.0f, 1));
    }

    /**
     * Moves a rect given relative to the text into window space by the window position of the
     * local origin, then queries characters whose centres it contains at the given granularity;
     * ZERO when layout or coordinates are missing.
     */
    public static final long getCharRangeAtPoint(AnimatedValueHolder animatedValueHolder, Rect2 rect2, int granularity) {
        androidx.compose.ui.text.m layoutResult = animatedValueHolder.getLayoutResult();
        androidx.compose.ui.text.f multiParagraph = layoutResult != null ? layoutResult.b_3 : null;
        PositionMapper coordinates = animatedValueHolder.getCoordinates();
        if (multiParagraph != null && coordinates != null) {
            Rect2 translatePacked = rect2.translatePacked(coordinates.windowPositionOrUnset(0L));
            return multiParagraph.h(translatePacked, granularity, TextInclusion.Rules.CONTAINS_CENTER);
        }
        return TextRanges.ZERO;
    }

    /**
     * Same as getCharRangeAtPoint, but layout and coordinates come from the legacy text field
     * state.
     */
    public static final long getCharRangeAtPointInState(LegacyTextFieldState legacyTextFieldState, Rect2 rect2, int granularity) {
        TextLayoutWrapper layout = legacyTextFieldState.d();
        androidx.compose.ui.text.f multiParagraph = layout != null ? layout.layoutResult.b_3 : null;
        PositionMapper coordinates = legacyTextFieldState.c();
        if (multiParagraph != null && coordinates != null) {
            Rect2 translatePacked = rect2.translatePacked(coordinates.windowPositionOrUnset(0L));
            return multiParagraph.h(translatePacked, granularity, TextInclusion.Rules.CONTAINS_CENTER);
        }
        return TextRanges.ZERO;
    }
}
