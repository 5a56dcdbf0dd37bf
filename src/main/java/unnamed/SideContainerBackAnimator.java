/*
 * Scales a side-attached container as back-gesture progress changes. The container shrinks or
 * grows horizontally from its attached edge and shrinks vertically, and each direct child is
 * counter-scaled. Maximum distances come from dimension resources and are turned into scale
 * fractions by dividing by the view's current size.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import www.metro.com.R;

public final class SideContainerBackAnimator extends BackAnimationHelper<View> {
    public final float maxScaleXGrowDistance;
    public final float maxScaleXShrinkDistance;
    public final float maxScaleYDistance;

    public SideContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        // getDimension returns pixels, so these are pixel distances divided later by the view's
        // width or height.
        this.maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applyBackProgress(int gravity, float progress, boolean leftEdge) {
        // The interpolator, inherited from BackAnimationHelper, reshapes linear progress before
        // any lerp.
        float interpolation = this.interpolator.getInterpolation(progress);
        WeakHashMap<View, ViewAnimator> animators = ViewAnimatorRegistry.animators;
        View view = this.view;
        // Masking with 3 tests for Gravity.LEFT after START and END have been resolved against the
        // layout direction; RIGHT resolves to 5, and 5 & 3 gives 1.
        boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // grow when the back gesture comes from the side the container is attached to
        boolean sameSide = leftEdge == leftGravity;
        int width = view.getWidth();
        int height = view.getHeight();
        float widthF = (float) width;
        // A view with no width or height is left untouched, which also avoids dividing by zero
        // below.
        if (widthF > 0.0f) {
            float heightF = (float) height;
            if (heightF > 0.0f) {
                // For example, a 400 px wide view with a 24 px shrink distance gives 0.06, so full
                // progress from the opposite side brings scaleX to 0.94.
                float shrink = this.maxScaleXShrinkDistance / widthF;
                float grow = this.maxScaleXGrowDistance / widthF;
                float scaleYDistance = this.maxScaleYDistance / heightF;
                // The pivot sits on the attached edge, so that edge stays in place while the width
                // changes.
                view.setPivotX(leftGravity ? 0.0f : widthF);
                float lerp = AnimationUtils2.lerp(0.0f, sameSide ? grow : -shrink, interpolation);
                float scaleX = lerp + 1.0f;
                view.setScaleX(scaleX);
                float scaleY = 1.0f - AnimationUtils2.lerp(0.0f, scaleYDistance, interpolation);
                view.setScaleY(scaleY);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View childAt = viewGroup.getChildAt(i);
                        float pivotX;
                        if (leftGravity) {
                            // Child pivots are in child-local coordinates. For left gravity, width
                            // - right + childWidth equals width - left, which is the container's
                            // right edge. Otherwise -left is the container's left edge, and -top
                            // is the container's top edge.
                            pivotX = (float) ((width - childAt.getRight()) + childAt.getWidth());
                        } else {
                            pivotX = (float) (-childAt.getLeft());
                        }
                        childAt.setPivotX(pivotX);
                        childAt.setPivotY((float) (-childAt.getTop()));
                        float childScaleX;
                        if (sameSide) {
                            // Only growing is counter-scaled: with lerp 0.05, the child's scaleX
                            // becomes 0.95.
                            childScaleX = 1.0f - lerp;
                        } else {
                            childScaleX = 1.0f;
                        }
                        // childScaleY is scaleX / scaleY * childScaleX; for example, 1.05 / 0.98 *
                        // 0.95 gives about 1.018. A scaleY of zero falls back to 1 to avoid
                        // division by zero.
                        float childScaleY = scaleY != 0.0f ? scaleX / scaleY * childScaleX : 1.0f;
                        childAt.setScaleX(childScaleX);
                        childAt.setScaleY(childScaleY);
                    }
                }
            }
        }
    }
}
