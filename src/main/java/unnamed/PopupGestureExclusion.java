/*
 * Excludes the whole popup area, from 0,0 to width by height, from system gestures, so touches
 * there go to the popup.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.window.PopupLayout;

public final class PopupGestureExclusion extends PopupLayoutBase {
    @Override
    public final void setGestureExclusionRect(PopupLayout popupLayout, int width, int height) {
        popupLayout.setSystemGestureExclusionRects(ListUtils.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
