/*
 * Tints a compound button's box with colours taken from the theme while useMaterialThemeColors is
 * on. The tint list is built once from three theme attributes and cached in materialTintList, then
 * reused by every later call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import www.metro.com.R;

public final class ThemedCheckBox extends TintableRadioButton {
    /**
     * The rows are enabled+checked, enabled+unchecked, disabled+checked and disabled+unchecked;
     * the colour array built below must keep this order.
     */
    public static final int[][] STATE_LIST = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public ThemedCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] iArr = new int[4];
            int r2 = LocaleFormatter.resolveColor(R.attr.colorControlActivated, this);
            int r3 = LocaleFormatter.resolveColor(R.attr.colorOnSurface, this);
            int r4 = LocaleFormatter.resolveColor(R.attr.colorSurface, this);
            // Each colour comes from layerColor over the surface colour with a factor. Enabled
            // checked uses the activated colour at 1.0, enabled unchecked uses on-surface at 0.54,
            // and both disabled rows use on-surface at 0.38.
            iArr[0] = LocaleFormatter.layerColor(r4, 1.0f, r2);
            iArr[1] = LocaleFormatter.layerColor(r4, 0.54f, r3);
            iArr[2] = LocaleFormatter.layerColor(r4, 0.38f, r3);
            iArr[3] = LocaleFormatter.layerColor(r4, 0.38f, r3);
            this.materialTintList = new ColorStateList(STATE_LIST, iArr);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme tint is reapplied on attach only when the flag is set and no button tint list
        // is present, so an explicit tint list is left in place.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any button tint, not just the themed one.
            setButtonTintList(null);
        }
    }
}
