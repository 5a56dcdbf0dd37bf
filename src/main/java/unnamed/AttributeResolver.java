/*
 * Reads styled attribute values with extra fallbacks. Dimensions that point at a theme attribute
 * are resolved through the current theme. Drawables and color state lists are first loaded by
 * resource id through DeliveryUiUtils or ColorResources. They fall back to the TypedArray's own
 * getters only when there is no id or that loader returns null. A separate check reports whether
 * the configured font scale is large, and every method is static with no shared state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class AttributeResolver {
    /**
     * Returns true at a font scale of 1.3 or more, so 1.3 counts as large and 1.15 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Reads the dimension at index i and returns i2 when it is absent. A theme reference is looked
     * up in the theme rather than read directly.
     */
    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        // type 2 is a theme attribute reference, resolved against the current theme
        if (typedArray.getValue(i, typedValue) && typedValue.type == 2) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
            // The temporary TypedArray is recycled before returning so that it goes back to the
            // pool.
            obtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(i, i2);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            // An id of 0 means there is no resource reference, so inline values are left to the
            // direct getDrawable call at the end.
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable loadDrawable = DeliveryUiUtils.loadDrawable(context, resourceId);
                if (loadDrawable != null) {
                    return loadDrawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    public static ColorStateList getColorStateList(Context context, TintedAttributes tintedAttributes, int i) {
        ColorStateList colorStateList;
        TypedArray typedArray = tintedAttributes.typedArray;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0 && (colorStateList = ColorResources.getColorStateList(context, resourceId)) != null) {
                return colorStateList;
            }
        }
        return tintedAttributes.getColorStateList(i);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        ColorStateList colorStateList;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0 && (colorStateList = ColorResources.getColorStateList(context, resourceId)) != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(i);
    }
}
