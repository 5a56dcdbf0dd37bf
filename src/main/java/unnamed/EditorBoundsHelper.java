/*
 * Sets both the editor bounds and the handwriting bounds of a CursorAnchorInfo builder to the same
 * rectangle, converted through App.toRectF.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsHelper {
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, BoundsRect rect) {
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(App.toRectF(rect)).setHandwritingBounds(App.toRectF(rect)).build());
    }
}
