/*
 * Applies button-drawable and tint settings to one CompoundButton. loadFromAttributes reads a
 * styled attribute set once and sets the drawable, tint list and tint mode directly on the button.
 * applyButtonTint reapplies the tint list and mode held in this helper's fields to the current
 * button drawable. The has-flags decide which stored values are used, so a stored value whose flag
 * is false is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {
    public final CompoundButton button;

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    public boolean applied;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton button = this.button;
        Context context = button.getContext();
        int[] styleable = Styleables.compoundButton;
        StyledAttributes attributes = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray array = attributes.array;
        ViewAttributes.saveAttributes(button, button.getContext(), styleable, attrs, attributes.array, defStyleAttr, 0);

        // Attribute 1 is tried first. If its resource is missing, the NotFoundException falls
        // through to attribute 0, while a successful load breaks past it.
        try {
            label404: {
                if (array.hasValue(1)) {
                    int resourceId = array.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            button.setButtonDrawable(DeliveryUiUtils.getDrawable(button.getContext(), resourceId));
                            break label404;
                        } catch (Resources.NotFoundException e) {
                            // Fall back to the other drawable attribute.
                        }
                    }
                }
                if (array.hasValue(0)) {
                    int resourceId = array.getResourceId(0, 0);
                    if (resourceId != 0) {
                        button.setButtonDrawable(DeliveryUiUtils.getDrawable(button.getContext(), resourceId));
                    }
                }
            }
            if (array.hasValue(2)) {
                button.setButtonTintList(attributes.getColorStateList(2));
            }
            if (array.hasValue(3)) {
                button.setButtonTintMode(TintModes.parse(array.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when a setter or drawable load
            // throws.
            attributes.recycle();
        }
    }

    public final void applyButtonTint() {
        Drawable buttonDrawable = this.button.getButtonDrawable();
        if (buttonDrawable != null && (this.hasButtonTintList || this.hasButtonTintMode)) {
            // mutate keeps the tint from spreading to other views that share state with the
            // drawable from the same resource.
            Drawable buttonDrawable2 = buttonDrawable.mutate();
            if (this.hasButtonTintList) {
                buttonDrawable2.setTintList(this.buttonTintList);
            }

            if (this.hasButtonTintMode) {
                buttonDrawable2.setTintMode(this.buttonTintMode);
            }

            // Stateful drawables get the button's current state, so the tint list shows the right
            // color, such as the checked one, at once.
            if (buttonDrawable2.isStateful()) {
                buttonDrawable2.setState(this.button.getDrawableState());
            }

            this.button.setButtonDrawable(buttonDrawable2);
        }
    }
}
