/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, then reapplies
 * any theme set on the view itself over that overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import www.metro.com.R;

public final class ThemeOverlayUtils {

    public static final int[] THEME_ATTRS;

    public static final int[] OVERLAY_ATTRS;

    public ThemeOverlayUtils() {
    }

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int themeId;
        TypedArray themeAttrs = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = themeAttrs.getResourceId(0, 0);
        themeAttrs.recycle();
        // A context already wrapped with this same overlay is reused, so nested views sharing the
        // overlay do not wrap again.
        boolean alreadyWrapped = context instanceof ThemedContextWrapper && ((ThemedContextWrapper) context).themeResource == resourceId;
        if (resourceId != 0 && !alreadyWrapped) {
            ThemedContextWrapper themectx = new ThemedContextWrapper(context, resourceId);
            // Read from the original context and the attribute set only; index 0 is android:theme
            // and index 1 the app theme attribute, the first non-zero one winning.
            TypedArray originalAttrs = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            resourceId = originalAttrs.getResourceId(0, 0);
            themeId = originalAttrs.getResourceId(1, 0);
            originalAttrs.recycle();
            resourceId = resourceId != 0 ? resourceId : themeId;
            if (resourceId != 0) {
                // Forcing the view's own theme over the overlay makes its attributes take
                // precedence over those from the overlay.
                themectx.getTheme().applyStyle(resourceId, true);
            }

            return themectx;
        }

        // Returned unchanged when no overlay is set (resource 0) or the same overlay is already
        // applied.
        return context;
    }

    static {
        int appTheme = R.attr.theme;
        int androidTheme = android.R.attr.theme;
        THEME_ATTRS = new int[]{androidTheme, appTheme};
        OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};
    }
}
