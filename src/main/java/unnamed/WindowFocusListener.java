/*
 * Forwards window focus gains to a callback, calling onFocusRestored and then onFocusUpdated.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final FocusObserver.Callback callback;

    public WindowFocusListener(FocusObserver.Callback callback) {
        super();
        this.callback = callback;
    }

    @Override  // android.view.ViewTreeObserver$OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus calls neither callback method.
        if(hasFocus) {
            FocusObserver.Callback callback = this.callback;
            callback.onFocusRestored();
            callback.onFocusUpdated();
        }
    }
}
