/*
 * Derives color state lists from a foreground ColorStateList, using colors whose alpha is doubled.
 * buildStateList produces three entries that are matched in order: selected, then focused, then a
 * catch-all.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

public final class ColorStateUtils {
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};

    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};

    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};

    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};

    /**
     * Entries are matched first to last, so a selected view takes the first color (looked up for
     * selected plus pressed) even when it is also focused. StateSet.NOTHING in the last slot
     * matches any state, and that slot takes the color looked up for pressed.
     */
    public static ColorStateList buildStateList(ColorStateList foregroundColorStateList) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = SELECTED_STATE;
        colors[0] = stateColorWithAlpha(foregroundColorStateList, SELECTED_PRESSED_STATE);
        states[1] = FOCUSED_STATE;
        colors[1] = stateColorWithAlpha(foregroundColorStateList, FOCUSED_STATE);
        states[2] = StateSet.NOTHING;
        colors[2] = stateColorWithAlpha(foregroundColorStateList, PRESSED_STATE);
        return new ColorStateList(states, colors);
    }

    /**
     * A null list yields color 0, whose alpha stays 0 after doubling; for example, alpha 100
     * becomes 200, while 200 is capped at 255.
     */
    public static int stateColorWithAlpha(ColorStateList colorState, int[] stateSet) {
        int color = colorState != null ? colorState.getColorForState(stateSet, colorState.getDefaultColor()) : 0;
        // doubles the alpha, capped at fully opaque
        int alpha = Math.min(Color.alpha(color) * 2, 255);
        return ColorTools.withAlpha(color, alpha);
    }

    /**
     * Replaces null with a list holding only color 0, so callers get a non-null list.
     */
    public static ColorStateList orTransparent(ColorStateList colorState) {
        return colorState != null ? colorState : ColorStateList.valueOf(0);
    }
}
