/*
 * Moves a selection or cursor over laid-out Compose text: by word, to the line start or end,
 * vertically by lines, or by rebuilding the selection in selectAll. The selection is a packed long
 * whose high and low 32 bits are read as start and end, and setSelection replaces it through
 * NetworkUtils.textRange. offsetMapping.invert turns a selection offset into a layout offset, and
 * apply turns a layout offset back. horizontalState keeps the x position across vertical moves.
 * The word and line-edge moves clear it, so the next vertical move starts from the cursor's
 * current x. Methods that need the layout return null, or do nothing, when it is null.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public abstract class SelectionNavigator<T extends SelectionNavigator<T>> {
    public final androidx.compose.ui.text.a originalText;
    /**
     * This value is kept unchanged, and selectAll reuses its high 32 bits as the start of the new
     * selection.
     */
    public final long initialSelection;
    public final androidx.compose.ui.text.m layout;
    public final IntTransform offsetMapping;
    /**
     * This holder is shared with the caller. A null value means no x position is remembered yet.
     */
    public final FloatHolder horizontalState;
    /**
     * It is changed only by setSelection and selectAll, and it starts equal to initialSelection.
     */
    public long selection;
    public final androidx.compose.ui.text.a text;

    public SelectionNavigator(androidx.compose.ui.text.a originalText, long initialSelection, androidx.compose.ui.text.m layout, IntTransform offsetMapping, FloatHolder horizontalState) {
        this.originalText = originalText;
        this.initialSelection = initialSelection;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.horizontalState = horizontalState;
        this.selection = initialSelection;
        this.text = originalText;
    }

    /**
     * Returns null without a layout. Otherwise it inverts the selection end, passes it through the
     * paragraphs' d and then c(..., true), and applies the mapping to the result.
     */
    public final Integer getLineEndOffset() {
        androidx.compose.ui.text.m layoutResult = this.layout;
        if (layoutResult == null) {
            return null;
        }
        androidx.compose.ui.text.f paragraphs = layoutResult.b_3;
        IntTransform intTransform = this.offsetMapping;
        return Integer.valueOf(intTransform.apply(paragraphs.c(paragraphs.d(intTransform.invert(TextRange.endOf(this.selection))), true)));
    }

    /**
     * This mirrors getLineEndOffset but starts from the selection start and takes the result from
     * the layout's g.
     */
    public final Integer getLineStartOffset() {
        androidx.compose.ui.text.m layoutResult = this.layout;
        if (layoutResult == null) {
            return null;
        }
        IntTransform intTransform = this.offsetMapping;
        return Integer.valueOf(intTransform.apply(layoutResult.g(layoutResult.b_3.d(intTransform.invert(TextRange.startOf(this.selection))))));
    }

    public final Integer getNextWordEnd() {
        androidx.compose.ui.text.m layoutResult = this.layout;
        if (layoutResult == null) {
            return null;
        }
        // The scan starts at the cursor's layout offset and moves right one offset at a time. It
        // stops at the first offset whose j result has low 32 bits greater than the offset.
        int offset = getCursorOffset();
        while (true) {
            androidx.compose.ui.text.a original = this.originalText;
            // Reaching the end of originalText returns its length directly, not passed through
            // offsetMapping.
            if (offset >= original.b_3.length()) {
                return Integer.valueOf(original.b_3.length());
            }
            androidx.compose.ui.text.a current = this.text;
            int zeroIndex = TextRange.zeroIndex;
            // Offsets past the last index of text are clamped to that index before j is called.
            int wordEnd = (int) (layoutResult.j(offset > current.b_3.length() + (-1) ? current.b_3.length() - 1 : offset) & 4294967295L);
            if (wordEnd > offset) {
                // Only a word end strictly after the offset counts; otherwise the scan moves one
                // step right.
                return Integer.valueOf(this.offsetMapping.apply(wordEnd));
            }
            offset++;
        }
    }

    public final Integer getPreviousWordStart() {
        androidx.compose.ui.text.m layoutResult = this.layout;
        if (layoutResult == null) {
            return null;
        }
        int offset = getCursorOffset();
        while (true) {
            int result = 0;
            // At offset 0 or below the result is a raw 0, not passed through offsetMapping. For
            // example, a cursor already at 0 returns 0 immediately.
            if (offset <= 0) {
                return Integer.valueOf(0);
            }
            androidx.compose.ui.text.a current = this.text;
            int zeroIndex = TextRange.zeroIndex;
            // The high 32 bits of j's result are taken, and only a value below the offset ends the
            // leftward scan.
            int wordStart = (int) (layoutResult.j(offset > current.b_3.length() + (-1) ? current.b_3.length() - 1 : offset) >> 32);
            if (wordStart < offset) {
                result = this.offsetMapping.apply(wordStart);
            }
            if (wordStart < offset) {
                return Integer.valueOf(result);
            }
            offset--;
        }
    }

    public final boolean isLtr() {
        androidx.compose.ui.text.m layoutResult = this.layout;
        // Without a layout the direction is null, which is not Rtl, so the text counts as
        // left-to-right.
        return (layoutResult == null ? null : layoutResult.h(getCursorOffset())) != ResolvedTextDirection.Rtl;
    }

    /**
     * line is d(cursor) plus lineDelta. Below 0 the result is 0, and at or above paragraphs.f it
     * is the text length; neither of these is mapped.
     */
    public final int moveVertically(androidx.compose.ui.text.m layoutResult, int lineDelta) {
        int cursorOffset = getCursorOffset();
        FloatHolder floatHolder = this.horizontalState;
        // The x position is taken from c(cursorOffset).a only when none is stored, so a run of
        // vertical moves keeps using the first stored x.
        if (floatHolder.value == null) {
            floatHolder.value = Float.valueOf(layoutResult.c(cursorOffset).a);
        }
        androidx.compose.ui.text.f paragraphs = layoutResult.b_3;
        int line = paragraphs.d(cursorOffset) + lineDelta;
        if (line < 0) {
            return 0;
        }
        if (line >= paragraphs.f) {
            return this.text.b_3.length();
        }
        // The target y is 1.0 less than paragraphs.b(line).
        float lineBottom = paragraphs.b(line) - 1.0f;
        Number horizontal = this.horizontalState.value;
        float floatValue = horizontal.floatValue();
        // If the stored x is at or past f(line) in left-to-right text, or at or before e(line) in
        // right-to-left text, the result is the mapped c(line, true) instead of a lookup by
        // position.
        if ((isLtr() && floatValue >= layoutResult.f(line)) || (!isLtr() && floatValue <= layoutResult.e(line))) {
            return this.offsetMapping.apply(paragraphs.c(line, true));
        }
        // Packed position: x in the high 32 bits, y in the low 32 bits.
        long position = ((long) Float.floatToRawIntBits(horizontal.floatValue()) << 32) | (Float.floatToRawIntBits(lineBottom) & 4294967295L);
        // The packed x and y are passed to g, and the offset it returns is mapped back.
        int target = paragraphs.g(position);
        return this.offsetMapping.apply(target);
    }

    public final void selectNextWord() {
        this.horizontalState.value = null;
        androidx.compose.ui.text.a current = this.text;
        CharSequence charSequence = current.b_3;
        String content = current.b_3;
        if (charSequence.length() > 0) {
            // When the break found equals the selection end and is not the text length, the search
            // repeats one character later. For example, an end of 3 with a break at 3 searches
            // again from 4.
            int breakOffset = App.findFollowingBreak(content, TextRange.endOf(this.selection));
            if (breakOffset == TextRange.endOf(this.selection)) {
                if (breakOffset != content.length()) {
                    breakOffset = App.findFollowingBreak(content, breakOffset + 1);
                }
            }
            // The selection collapses to a cursor at the break.
            setSelection(breakOffset, breakOffset);
        }
    }

    public final void selectPreviousWord() {
        this.horizontalState.value = null;
        androidx.compose.ui.text.a current = this.text;
        CharSequence charSequence = current.b_3;
        String content = current.b_3;
        if (charSequence.length() > 0) {
            // At a start of 3 with a break at 3 the search repeats from 2. When the break is 0, no
            // second search is made.
            int breakOffset = App.findPrecedingBreak(content, TextRange.startOf(this.selection));
            if (breakOffset == TextRange.startOf(this.selection)) {
                if (breakOffset != 0) {
                    breakOffset = App.findPrecedingBreak(content, breakOffset - 1);
                }
            }
            setSelection(breakOffset, breakOffset);
        }
    }

    public final void selectLineEnd() {
        this.horizontalState.value = null;
        androidx.compose.ui.text.a current = this.text;
        CharSequence charSequence = current.b_3;
        if (charSequence.length() > 0) {
            // With no layout the offset is null, and the selection stays as it was.
            Integer lineEndOffset = getLineEndOffset();
            if (lineEndOffset == null) {
                return;
            }
            int intValue = lineEndOffset.intValue();
            setSelection(intValue, intValue);
        }
    }

    public final void selectLineStart() {
        this.horizontalState.value = null;
        androidx.compose.ui.text.a current = this.text;
        CharSequence charSequence = current.b_3;
        if (charSequence.length() > 0) {
            Integer lineStartOffset = getLineStartOffset();
            if (lineStartOffset == null) {
                return;
            }
            int intValue = lineStartOffset.intValue();
            setSelection(intValue, intValue);
        }
    }

    public final void selectAll() {
        androidx.compose.ui.text.a current = this.text;
        CharSequence charSequence = current.b_3;
        if (charSequence.length() > 0) {
            int zeroIndex = TextRange.zeroIndex;
            // The new start comes from initialSelection's high 32 bits and the end from the
            // current selection's low 32 bits. horizontalState is left unchanged, and empty text
            // changes nothing.
            this.selection = NetworkUtils.textRange((int) (this.initialSelection >> 32), (int) (this.selection & 4294967295L));
        }
    }

    public final void setSelection(int start, int end) {
        this.selection = NetworkUtils.textRange(start, end);
    }

    public final int getCursorOffset() {
        long currentSelection = this.selection;
        int zeroIndex = TextRange.zeroIndex;
        // The cursor is the low 32 bits of the selection, inverted into a layout offset. Every
        // cursor-based method above depends on this.
        return this.offsetMapping.invert((int) (currentSelection & 4294967295L));
    }
}
