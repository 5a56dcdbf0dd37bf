/*
 * Drives the cycle of a repeating spinner animation. Each repeat commits the ring's current arc as
 * the next starting point and moves to the next color. It then either counts one more rotation or,
 * if the drawable was asked to finish, restarts the animator and hides the arrow.
 */
package unnamed;

import android.animation.Animator;

public final class IndeterminateAnimatorListener
        implements Animator.AnimatorListener {
    public final ProgressSpinnerDrawable drawable;
    public final ProgressSpinnerDrawable.Ring state;

    public IndeterminateAnimatorListener(ProgressSpinnerDrawable drawable, ProgressSpinnerDrawable.Ring state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        drawable.rotationCount = 0;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Applying the transformation at 1.0 settles the ring at the cycle's end point before its
        // start, end and rotation are saved as the base for the next cycle.
        drawable.applyTransformation(1.0f, state, true);
        state.savedStart = state.startValue;
        state.savedEnd = state.endValue;
        state.savedRotation = state.rotation;
        // The color index wraps around: with 3 colors, index 2 advances to 0.
        state.setColorIndex((state.colorIndex + 1) % state.colors.length);
        if (drawable.finishing) {
            drawable.finishing = false;
            animator.cancel();
            // After the cancel, the animator starts again with a 1332 ms duration; the new start
            // runs onAnimationStart, which resets rotationCount to 0.
            animator.setDuration(1332L);
            animator.start();
            state.showArrow = false;
        } else {
            drawable.rotationCount += 1.0f;
        }
    }
}
