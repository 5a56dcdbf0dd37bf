/*
 * When an animation ends, including after a cancel, resets the host view's vertical translation to
 * 0 and reports a back progress of 0 to the host.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final BackProgressAnimator host;

    public TranslationResetListener(final BackProgressAnimator host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        host.view.setTranslationY(0.0F);
        host.updateBackProgress(0.0F);
    }
}
