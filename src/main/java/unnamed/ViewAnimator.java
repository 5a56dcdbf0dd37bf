/*
 * Forwards animation settings to the view's ViewPropertyAnimator through a weak reference, so
 * holding this object does not keep the view alive. Once the view has been collected, every method
 * returns without doing anything.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {

    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<View>(view);
    }

    public final void setAlpha(float alpha) {
        // The view is read afresh on each call, so it may be null here even after earlier calls
        // succeeded.
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(AnimationCallback listener) {
        View view = this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                // Each call installs a new AnimationCallbackAdapter that wraps the listener and
                // the view; passing null clears any listener set before.
                view.animate().setListener(new AnimationCallbackAdapter(listener, view));
                return;
            }
            view.animate().setListener(null);
        }
    }

    public final void setTranslationY(float translationY) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }
}
