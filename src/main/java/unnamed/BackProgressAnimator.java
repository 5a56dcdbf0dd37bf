/*
 * Shrinks a view and counter-scales its direct children as back-gesture progress arrives, then
 * builds an animator that returns every scale to 1. updateBackProgress maps progress through the
 * inherited interpolator to a scale reduction bounded by two pixel distances read at construction.
 * createRestoreAnimator resets the same scales that updateBackProgress sets.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import www.metro.com.R;

public final class BackProgressAnimator extends BackAnimationHelper<View> {
    /**
     * Pixel distance that updateBackProgress divides by the current width to get the largest
     * fraction of scale X removed, e.g. 20 px on a 400 px wide view gives 0.05.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View v = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(v, (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(v, (Property<View, Float>) View.SCALE_Y, 1.0f));
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Only scale Y is reset on children because updateBackProgress changes only their
                // scale Y.
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new BackInterpolator());
        return animatorSet;
    }

    public final void updateBackProgress(float f) {
        float interpolation = this.interpolator.getInterpolation(f);
        View v = this.view;
        float width = v.getWidth();
        float height = v.getHeight();
        // A zero width or height, as before layout, would divide by zero below, so nothing changes
        // until the view has a size.
        if (width > 0.0f && height > 0.0f) {
            float f2 = this.maxScaleXDistance / width;
            float f3 = this.maxScaleYDistance / height;
            float lerp = LerpUtils.lerp(0.0f, f2, interpolation);
            float lerp2 = LerpUtils.lerp(0.0f, f3, interpolation);
            float f4 = 1.0f - lerp;
            float f5 = 1.0f - lerp2;
            v.setScaleX(f4);
            // The bottom edge stays in place while the height shrinks.
            v.setPivotY(height);
            v.setScaleY(f5);
            if (v instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) v;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    // A pivot of minus the child's top lies on the parent's top edge. The scale
                    // f4/f5 set next makes the child's net vertical scale, f5 times f4/f5, equal
                    // the parent's scale X, e.g. f4 0.95 and f5 0.9 give a child scale of about
                    // 1.056.
                    childAt.setPivotY(-childAt.getTop());
                    // Children keep their vertical proportion while the container shrinks
                    childAt.setScaleY(f5 != 0.0f ? f4 / f5 : 1.0f);
                }
            }
        }
    }
}
