/*
 * Animator listener that, when an animation ends, snaps the host's view back to zero horizontal
 * translation. It then resets the host's back progress to 0 at the stored position, passing the
 * animate flag through.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener2 extends AnimatorListenerAdapter {
    public final SideContainerBackAnimator host;
    public final boolean animate;
    public final int position;

    public TranslationResetListener2(SideContainerBackAnimator host, boolean animate, int position) {
        this.host = host;
        this.animate = animate;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SideContainerBackAnimator sideContainerBackAnimator = host;
        sideContainerBackAnimator.view.setTranslationX(0.0f);
        int i = position;
        sideContainerBackAnimator.applyBackProgress(i, 0.0f, animate);
    }
}
