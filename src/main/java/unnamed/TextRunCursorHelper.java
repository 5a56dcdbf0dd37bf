/*
 * Moves a cursor through the text by whole text runs, using TextPaint.getTextRunCursor over the
 * entire text with a left-to-right context. In Paint's cursor options, 0 is CURSOR_AFTER and 2 is
 * CURSOR_BEFORE. So findNextIndex returns the valid position after the offset, and
 * findPreviousIndex returns the one before it.
 */
package unnamed;

import android.text.TextPaint;

public final class TextRunCursorHelper extends AbstractSerialEncoder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunCursorHelper(CharSequence text, TextPaint paint) {
        super(15);
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int findNextIndex(int offset) {
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, offset, 0);
    }

    @Override
    public final int findPreviousIndex(int offset) {
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, offset, 2);
    }
}
