/*
 * Tells the TaskExecutor host when an animation ends, then unregisters itself from that Animator
 * so later runs do not call the host again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final TaskExecutor host;

    public AnimatorEndListener(TaskExecutor taskExecutor) {
        this.host = taskExecutor;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.host.onAnimationFinished();
        animator.removeListener(this);
    }
}
