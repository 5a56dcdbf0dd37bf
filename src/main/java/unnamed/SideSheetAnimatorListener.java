/*
 * Animation update listener that recomputes a side sheet margin on each frame and applies it to
 * the given layout params.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View contentView;

    public SideSheetAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View contentView) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.contentView = contentView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The margin comes from AnimationUtils2.lerp with startMargin, the current animated
        // fraction and 0, so it moves between startMargin and 0 as the animation runs.
        int animatedMargin = AnimationUtils2.lerp(this.startMargin, valueAnimator.getAnimatedFraction(), 0);
        SideSheetBehavior behaviorLocal = this.behavior;
        navigationViewVerticalAnimationHelper animationHelper = behaviorLocal.a_4;
        animationHelper.applyMargin(this.params, animatedMargin);
        // requestLayout is needed because changing the params alone does not lay out the view
        // again.
        this.contentView.requestLayout();
    }
}
