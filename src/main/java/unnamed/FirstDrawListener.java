/*
 * Draw listener that reacts to a draw pass by posting work to the main-thread handler; that work
 * sets StartupTracker's firstDrawn flag and the owner's drawn flag, unregisters this listener from
 * the view's tree observer and clears the owner's pending collection.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {

    public final DrawWatcher owner;

    public final View view;

    public FirstDrawListener(DrawWatcher owner, View view) {
        this.owner = owner;
        this.view = view;

    }

    @Override
    public final void onDraw() {
        // Captured so the inner Runnable can hand this exact listener to removeOnDrawListener.
        final FirstDrawListener listener = this;
        Runnable run = new Runnable() {

            @Override
            public final void run() {
                final StartupTracker start = StartupTracker.getInstance();
                MainThreadUtils.assertMainThread();
                start.firstDrawn.set(true);
                FirstDrawListener.this.owner.drawn = true;
                FirstDrawListener.this.view.getViewTreeObserver().removeOnDrawListener(listener);
                FirstDrawListener.this.owner.pending.clear();
            }
        };

        // Posting moves the removal out of the onDraw callback, where Android does not allow an
        // OnDrawListener to be removed.
        MainThreadUtils.getHandler().post(run);
    }
}
