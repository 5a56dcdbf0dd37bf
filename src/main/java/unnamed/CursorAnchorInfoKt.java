/*
 * Adds to a CursorAnchorInfo builder one rectangle for each text line between the top and bottom
 * edges of a visible area, so the input method learns which lines are on screen.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoKt {
    public static final void addVisibleLineBounds(CursorAnchorInfo.Builder $this$addVisibleLineBounds, androidx.compose.ui.text.m layoutResult, Rect2 visibleBounds) {
        // An empty rectangle adds nothing to the builder.
        if (!visibleBounds.isEmpty()) {
            androidx.compose.ui.text.f multiParagraph = layoutResult.b_3;
            int startLine = multiParagraph.e(visibleBounds.top);
            int endLine = multiParagraph.e(visibleBounds.bottom);
            // The loop covers startLine through endLine inclusive; for example startLine 2 and
            // endLine 4 adds three rectangles, and nothing is added if startLine exceeds endLine.
            if (startLine <= endLine) {
                while (true) {
                    float left = layoutResult.e(startLine);
                    float top = multiParagraph.f(startLine);
                    float right = layoutResult.f(startLine);
                    float bottom = multiParagraph.b(startLine);
                    $this$addVisibleLineBounds.addVisibleLineBounds(left, top, right, bottom);

                    if (startLine == endLine) {
                        break;
                    }

                    ++startLine;
                }
            }
        }

    }
}
