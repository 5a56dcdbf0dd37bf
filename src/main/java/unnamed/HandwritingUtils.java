/*
 * Static helpers for stylus handwriting input. Two read the scaled slop and the gesture line
 * margin from ViewConfiguration. One declares on an EditorInfo which handwriting gestures an
 * editor accepts and which it can preview. These framework methods exist only on recent Android
 * releases, so callers must guard by API level.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class HandwritingUtils {
    public static float getHandwritingGestureLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public static float getHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }

    public static void applyHandwritingGestures(EditorInfo editorInfo) {
        // Declares seven gesture types: select, delete, their range forms, join-or-split, insert
        // and remove-space.
        editorInfo.setSupportedHandwritingGestures(ListUtils.toList(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
        // Previews are declared only for the four select and delete types, a subset of the
        // supported list.
        editorInfo.setSupportedHandwritingGesturePreviews(ListFactory.listOf((Object[]) new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
    }
}
