/*
 * Builds an AnimatorSet that plays a circular reveal on a CircularRevealWidget together with an
 * animation of its RevealInfo toward the target center and radius.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimator {
    /**
     * f and f2 are the center and f3 is the end radius. The widget must also be a View, because it
     * is cast to one for ViewAnimationUtils.
     */
    public static AnimatorSet createRevealSet(CircularRevealWidget circularRevealWidget, float f, float f2, float f3) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(circularRevealWidget, CircularRevealWidget.RevealInfoProperty.INSTANCE, CircularRevealWidget.RevealInfoEvaluator.INSTANCE, new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(f, f2, f3)});
        CircularRevealWidget.RevealInfo revealInfo = circularRevealWidget.getRevealInfo();
        if (revealInfo != null) {
            // Starts from the widget's current RevealInfo radius. The center is truncated to ints,
            // so 10.7 becomes 10.
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) circularRevealWidget, (int) f, (int) f2, revealInfo.radius, f3);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofObject, createCircularReveal);
            return animatorSet;
        }
        // Without a current RevealInfo there is no start radius, so
        // ParameterJsonAdapter.throwIllegalState receives the message.
        ParameterJsonAdapter.throwIllegalState("Caller must set a non-null RevealInfo before calling this.");
        return null;
    }
}
