/*
 * Relays each animation frame's float value, plus a fraction fixed at construction, to the menu
 * item view's applyAnimatedValue.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MenuItemViewBase target;
    public final float fraction;

    public AnimatorValueUpdater(MenuItemViewBase target, float fraction) {
        this.target = target;
        this.fraction = fraction;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The value is cast to Float, so this listener only works on an animator that produces
        // float values.
        this.target.applyAnimatedValue(((Float) animation.getAnimatedValue()).floatValue(), this.fraction);
    }
}
