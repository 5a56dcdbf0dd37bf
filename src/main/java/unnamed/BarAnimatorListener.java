/*
 * Animator callbacks that switch on kind. Kind 0 treats the target as a BaseTransientBottomBar:
 * when the animation starts it reports a slide to the bar's callback, and when it ends it calls
 * the bar's e(). Any other kind treats the target as an AnimatedItem: when the animation ends the
 * item is applied and then reported, with its value, to its listener if one is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class BarAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public BarAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                BaseTransientBottomBar bar = (BaseTransientBottomBar) this.target;
                SlideCallback slideCallback = bar.j;
                int extent = bar.c_3;
                int offset = bar.a;
                // The first argument is the difference of the two fields. For example, c_3 of 300
                // and a of 120 give onSlide(180, 120).
                slideCallback.onSlide(extent - offset, offset);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).e();
                return;
            default:
                super.onAnimationEnd(animator);
                Object obj = this.target;
                ((AnimatedItem) obj).apply();
                ItemListener itemListener = ((AnimatedItem) obj).listener;
                if (itemListener != null) {
                    itemListener.onItemChanged(((AnimatedItem) obj).value);
                    return;
                }
                return;
        }
    }
}
