/*
 * When the owning AnimatedDrawable's animation ends, runs the drawable's end handling and then
 * notifies each registered DrawableHolder, unless the list is null or notifications are
 * suppressed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class OwnerAnimatorListener extends AnimatorListenerAdapter {

    public final AnimatedDrawable owner;

    public OwnerAnimatorListener(AnimatedDrawable animatedDrawable) {
        this.owner = animatedDrawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimatedDrawable animatedDrawable = this.owner;
        // Runs before the holders are notified and is not affected by the suppression flag.
        AnimatedDrawable.handleAnimationEnd(animatedDrawable);
        ArrayList arrayList = animatedDrawable.callbacks;
        if (arrayList == null || animatedDrawable.callbacksSuppressed) {
            return;
        }
        // Notifies holders in list order, each receiving the same drawable.
        for (DrawableHolder holder : (ArrayList<DrawableHolder>) arrayList) {
            holder.onDrawableAttached(animatedDrawable);
        }
    }
}
