/*
 * Cancels a VisibilityHelper once its view leaves the window; attaching does nothing.
 */
package unnamed;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final VisibilityHelper target;

    public DetachListener(VisibilityHelper target) {
        this.target = target;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Unregistering first makes this fire only once, so a later reattach and detach will not
        // cancel again.
        view.removeOnAttachStateChangeListener(this);
        this.target.cancel(null);
    }
}
