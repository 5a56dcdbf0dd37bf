/*
 * Loops an animation: whenever an animator it listens to ends, it resets the owner's state and
 * then starts the owner's animator again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final SearchInputState owner;

    public AnimationEndListener(SearchInputState owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SearchInputState owner = this.owner;
        owner.resetState();
        owner.animator.start();
    }
}
