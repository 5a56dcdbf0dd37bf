/*
 * Marks the owner's animation state as running when an animation starts. Every other callback
 * keeps the empty default from AnimatorListenerAdapter, so nothing in this listener clears the
 * flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
   public final VisibilityController owner;

   public VisibilityAnimatorListener(VisibilityController owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.owner.animationState.setRunning(true);
   }
}
