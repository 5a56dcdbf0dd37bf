/*
 * Theme helpers that log when a context lacks the AppCompat theme attribute, and resolve a theme
 * attribute to a colour or colour state list, including a derived disabled colour. The lookups
 * share a static one-element attribute array and a per-thread TypedValue, and each recycles its
 * TypedArray in finally.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    /**
     * A negative entry in an Android state set matches when that state is absent.
     */
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Both attribute lookups overwrite this single slot on each call, so those calls must not
     * overlap across threads.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AppCompatStyleable.AppCompatTheme);
        try {
            // A missing attribute only logs an error; nothing is thrown.
            if (!obtainStyledAttributes.hasValue(117)) {
                StringBuilder sb = new StringBuilder();
                sb.append("View ");
                sb.append(view.getClass());
                sb.append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
                Log.e("ThemeUtils", sb.toString());
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int i) {
        ColorStateList themeAttrColorStateList = getThemeAttrColorStateList(context, i);
        // A stateful list already defines a disabled colour, so it is used directly; otherwise the
        // plain colour is faded by the theme's disabled alpha.
        if (themeAttrColorStateList == null || !themeAttrColorStateList.isStateful()) {
            ThreadLocal<TypedValue> threadLocal = TL_TYPED_VALUE;
            // The TypedValue is created once per thread and reused by later calls on that thread.
            TypedValue typedValue = (TypedValue) threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            context.getTheme().resolveAttribute(16842803, typedValue, true);
            float disabledAlpha = typedValue.getFloat();
            int themeAttrColor = getThemeAttrColor(context, i);
            // Only the alpha channel changes: for example, alpha 255 with a disabledAlpha of 0.5
            // gives Math.round(127.5) = 128.
            return ColorUtil.setAlphaComponent(themeAttrColor, Math.round(Color.alpha(themeAttrColor) * disabledAlpha));
        }
        return themeAttrColorStateList.getColorForState(DISABLED_STATE_SET, themeAttrColorStateList.getDefaultColor());
    }

    public static int getThemeAttrColor(Context context, int i) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            // Returns 0 when the attribute has no colour.
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int i) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            // A referenced colour resource goes through ResourceColors first; if there is no
            // resource id or that lookup yields null, the TypedArray's own list is returned, which
            // is null when the attribute is undefined.
            if (obtainStyledAttributes.hasValue(0)) {
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList colorStateList = ResourceColors.getColorStateList(context, resourceId);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            ColorStateList colorStateList2 = obtainStyledAttributes.getColorStateList(0);
            return colorStateList2;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
