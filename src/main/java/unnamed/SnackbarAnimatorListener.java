/*
 * Forwards the start and end of an animation to the bottom bar it holds. On start it passes the
 * bar's b field to b on its j field; on end it calls d on the bar. The variant argument is not
 * kept.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar bar;

   public SnackbarAnimatorListener(BaseTransientBottomBar bar, int variant) {
      this.bar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.bar.d();
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      BaseTransientBottomBar bar = this.bar;
      bar.j.b(bar.b);
   }
}
