/*
 * Turns a press on a host view into a gesture that is forwarded to a popup. On touch down, delayed
 * callbacks are posted. Forwarding starts when the finger moves past the view's bounds widened by
 * the touch slop, or, for a host that is not long-clickable, when the long-press callback fires.
 * While forwarding, each event is translated into the popup content's coordinates until the
 * content stops handling it. Subclasses supply the popup and decide in onForwardStarted whether
 * forwarding may begin. The longPressed flag is state shared by onTouch, the long-press callback
 * and detach, and is true while events are being forwarded.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class PressForwarder implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Pointer id captured on touch down; it is reset to -1 on detach.
     */
    public int activePointerId;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final View hostView;
    public LongPressRunnable pendingLongPress;
    public DisallowInterceptRunnable pendingPress;
    public boolean longPressed;
    /**
     * Scratch array reused for screen locations so no array is allocated for each event.
     */
    public final int[] locationBuffer = new int[2];

    public PressForwarder(View hostView) {
        this.hostView = hostView;
        hostView.setLongClickable(true);
        // Attach-state events let detach reset the forwarding state.
        hostView.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(hostView.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is midway between the tap and system long-press timeouts; for
        // example 100 ms and 400 ms give 250 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }


    public abstract DismissableDialog getPopup();

    public abstract boolean onForwardStarted();

    public boolean dismissPopup() {
        DismissableDialog popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // Always returns true, so onTouch sets forwarding to false after a dismissal unless a
        // subclass override returns false.
        return true;
    }

    /**
     * A callback that was never created is skipped; removing one that is not posted has no effect.
     */
    public final void cancelPending() {
        if (pendingLongPress != null) {
            hostView.removeCallbacks(pendingLongPress);
        }
        if (pendingPress != null) {
            hostView.removeCallbacks(pendingPress);
        }
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Remembers whether forwarding was already active, so the event that ends forwarding is
        // still reported as consumed.
        final boolean wasForwarding = this.longPressed;
        final View hostView = this.hostView;
        boolean forwarding;
        forwardCheck:
        {
            // Events reach the popup only while it is showing and its content view is shown;
            // otherwise the popup is dismissed.
            if (wasForwarding) {
                final DismissableDialog popup = this.getPopup();
                if (popup != null && popup.isShowing()) {
                    final ForwardingListView contentView = popup.getContentView();
                    if (contentView != null && contentView.isShown()) {
                        // translate the event into the popup content's coordinates
                        final MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
                        // Adds the host's screen offset and subtracts the content's; for example a
                        // touch at (10, 20) in a host at (100, 200), with content at (50, 300),
                        // becomes (60, -80).
                        final int[] locationBuffer = this.locationBuffer;
                        hostView.getLocationOnScreen(locationBuffer);
                        forwardedEvent.offsetLocation(locationBuffer[0], locationBuffer[1]);
                        contentView.getLocationOnScreen(locationBuffer);
                        forwardedEvent.offsetLocation(-locationBuffer[0], -locationBuffer[1]);
                        final boolean handled = contentView.onForwardedEvent(forwardedEvent, this.activePointerId);
                        // The copy is recycled right after the content handles it and is not kept.
                        forwardedEvent.recycle();
                        final int actionMasked = motionEvent.getActionMasked();
                        // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL, so forwarding ends on
                        // them even when handled; any event the content does not handle also ends
                        // it.
                        if (handled && actionMasked != 1 && actionMasked != 3) {
                            forwarding = true;
                            break forwardCheck;
                        }
                    }
                }
                forwarding = !this.dismissPopup();
            } else {
                startCheck:
                {
                    // A disabled host never starts forwarding, and every case falls through to
                    // forwarding = false unless the move case breaks out first.
                    if (hostView.isEnabled()) {
                        switch (motionEvent.getActionMasked()) {
                            // On ACTION_DOWN the first pointer is recorded and both callbacks are
                            // posted; each runnable is created once and reused for later presses.
                            case 0: {
                                this.activePointerId = motionEvent.getPointerId(0);
                                if (this.pendingPress == null) {
                                    this.pendingPress = new DisallowInterceptRunnable();
                                }
                                hostView.postDelayed(this.pendingPress, (long) this.tapTimeout);
                                if (this.pendingLongPress == null) {
                                    this.pendingLongPress = new LongPressRunnable();
                                }
                                hostView.postDelayed(this.pendingLongPress, (long) this.longPressTimeout);
                                break;
                            }
                            // ACTION_UP before forwarding started cancels both pending callbacks.
                            case 1: {
                                this.cancelPending();
                                break;
                            }
                            case 2: {
                                // Only the pointer from the down event is tracked; if it is gone
                                // from this event, the move is ignored.
                                final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                                if (pointerIndex >= 0) {
                                    final float x = motionEvent.getX(pointerIndex);
                                    final float y = motionEvent.getY(pointerIndex);
                                    final float slop = this.touchSlop;
                                    final float minimum = -slop;
                                    // Outside means beyond the view's size widened by touchSlop on
                                    // every side; for example with width 100 and slop 8, x values
                                    // of -9 and 108 both count as outside.
                                    if (!(x >= minimum) || !(y >= minimum) || !(x < hostView.getRight() - hostView.getLeft() + slop) || !(y < hostView.getBottom() - hostView.getTop() + slop)) {
                                        this.cancelPending();
                                        // The parent stops intercepting even if onForwardStarted
                                        // then declines to start forwarding.
                                        hostView.getParent().requestDisallowInterceptTouchEvent(true);
                                        if (this.onForwardStarted()) {
                                            forwarding = true;
                                            break startCheck;
                                        }
                                    }
                                }
                                break;
                            }
                            // ACTION_CANCEL also cancels both pending callbacks.
                            case 3: {
                                this.cancelPending();
                                break;
                            }
                        }
                    }
                    forwarding = false;
                }
                if (forwarding) {
                    // cancel the host's own touch handling once forwarding starts
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL, sent at the current time with coordinates (0, 0),
                    // and recycled once the host has handled it.
                    final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    hostView.onTouchEvent(obtain);
                    obtain.recycle();
                }
            }
        }
        // Stored for the next event; LongPressRunnable can also set it between events.
        this.longPressed = forwarding;
        return forwarding || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        // Detach clears the forwarding flag and the pointer id, and removes the pending press
        // callback.
        this.longPressed = false;
        this.activePointerId = -1;
        if (this.pendingPress != null) {
            this.hostView.removeCallbacks(this.pendingPress);
        }
    }

    /**
     * Posted on touch down with the tap timeout, so a press held that long stops the parent from
     * intercepting; a host with no parent is skipped.
     */
    public final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            final ViewParent parent = PressForwarder.this.hostView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Posted on touch down with longPressTimeout; it cancels both callbacks first and can start
     * forwarding without any move.
     */
    public final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            final PressForwarder forwarder = PressForwarder.this;
            forwarder.cancelPending();
            final View hostView = forwarder.hostView;
            // The && chain means onForwardStarted is called only when the host is enabled and not
            // long-clickable.
            if (hostView.isEnabled() && !hostView.isLongClickable() && forwarder.onForwardStarted()) {
                hostView.getParent().requestDisallowInterceptTouchEvent(true);
                final long uptimeMillis = SystemClock.uptimeMillis();
                final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                hostView.onTouchEvent(obtain);
                obtain.recycle();
                // Setting the flag makes the next onTouch call forward events to the popup.
                forwarder.longPressed = true;
            }
        }
    }
}
