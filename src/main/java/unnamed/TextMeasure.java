/*
 * A static wrapper that writes the paint's measured bounds for text between start and end into the
 * caller's Rect, overwriting its previous contents.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextMeasure {
    public static final void measureText(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
