/*
 * Helpers for the icon buttons of a Material TextInputLayout: tinting the icon drawable, mapping
 * an integer to an ImageView scale type, and setting clickability and accessibility from
 * listeners. Both tint helpers use the same step: for a stateful tint list, they join the layout's
 * drawable state with the button's and resolve one colour for the combined state. The icon
 * therefore follows the layout's state as well as its own.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class TextInputIconUtils {
    public static void applyIconTintAndMode(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // mutate gives the drawable its own state, so tinting does not reach other drawables
            // loaded from the same resource.
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Example: a layout state of two entries and a button state of one give a
                // three-entry array, with the layout entries first.
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
                // The resolved colour is applied as a single-colour list, so the tint stays fixed
                // until this method runs again.
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
            } else {
                // A null or non-stateful list is applied as given; null clears the tint.
                drawable.setTintList(colorStateList);
            }
            // A null mode leaves the drawable's current tint mode in place.
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // The drawable is set back on the button only when mutate returned a different object.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Acts only when there is a drawable and a stateful tint list; otherwise nothing changes.
     * Unlike applyIconTintAndMode, it always sets the mutated drawable back and never touches the
     * tint mode.
     */
    public static void applyIconTintList(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            Drawable mutatedDrawable = drawable.mutate();
            mutatedDrawable.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutatedDrawable);
        }
    }

    /**
     * Maps 0 to 3 to FIT_XY, FIT_START, FIT_CENTER and FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE. 4 and every other value, including negatives, fall back to CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        return switch (i) {
            case 0 ->
                ImageView.ScaleType.FIT_XY;
            case 1 ->
                ImageView.ScaleType.FIT_START;
            case 2 ->
                ImageView.ScaleType.FIT_CENTER;
            case 3 ->
                ImageView.ScaleType.FIT_END;
            default -> switch (i) {
                case 5 ->
                    ImageView.ScaleType.CENTER_CROP;
                case 6 ->
                    ImageView.ScaleType.CENTER_INSIDE;
                default ->
                    ImageView.ScaleType.CENTER;
            };
        };
    }

    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap<View, ViewState> states = ViewStateRegistry.states;
        boolean hasClickListeners = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        // The button is focusable if it has click listeners or a long-click listener is given. It
        // is clickable and pressable only with click listeners, and long-clickable only with the
        // given listener.
        boolean focusable = hasClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasClickListeners);
        checkableImageButton.setPressable(hasClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        // Importance 1 means yes and 2 means no, so a button with no listeners is hidden from
        // accessibility services.
        checkableImageButton.setImportantForAccessibility(!focusable ? 2 : 1);
    }
}
