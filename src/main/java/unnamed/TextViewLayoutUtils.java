/*
 * TextView helpers that set spacing so lines sit a given distance apart, set line height through
 * the platform call, and drop action-mode callbacks of one marker type.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public final class TextViewLayoutUtils {

    /** Adjusts the line spacing so that lines are the given height apart. */
    public static final void setFontLineSpacing(TextView textView, int i) {
        NavigationHelper.checkNonNegative(i);
        // getFontMetricsInt(null) returns the font's recommended line spacing in pixels. With a
        // wanted 24 and a font spacing of 19, the extra spacing added is 5.
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        // When the wanted height already matches the font spacing, the spacing is left as it is.
        if (i != fontMetricsInt) {
            textView.setLineSpacing(i - fontMetricsInt, 1.0f);
        }
    }


    public static final class LineHeightHelper {
        public static void setLineHeight(TextView textView, int i, float f) {
            // This calls TextView.setLineHeight(int, float), which takes a unit and a height in
            // that unit and needs a platform level that has that overload.
            textView.setLineHeight(i, f);
        }
    }

    /**
     * Returns null for an ActionModeCallbackMarker and returns any other callback, null included,
     * unchanged.
     */
    public static final ActionMode.Callback filterCallback(ActionMode.Callback callback) {
        if (!(callback instanceof ActionModeCallbackMarker)) {
            return callback;
        }
        return null;
    }

    /**
     * Every method of this callback does nothing, and because onCreateActionMode returns false, an
     * action mode started with it does not begin.
     */
    public static final class ActionModeCallbackMarker implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
        }
    }
}
