/*
 * Listens for an animation's end and then sets the animating flag on the owner's controller to
 * false. Android also calls onAnimationEnd after a cancel, so the flag is cleared in both cases.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimationHost owner;

    public AnimationEndListener2(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.controller.setAnimating(false);
    }
}
