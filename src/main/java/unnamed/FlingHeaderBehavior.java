/*
 * Lets a header view inside a CoordinatorLayout be dragged vertically and then flung.
 * onInterceptTouchEvent starts a drag on ACTION_DOWN when canDrag allows it and the touch lands on
 * the child. It claims later moves that pass the touch slop. onTouchEvent then shifts the offset
 * on each move and, on ACTION_UP, starts an OverScroller fling. FlingRunnable replays that fling
 * frame by frame through setTopOffset and finally calls onFlingFinished. The two touch methods
 * share the pointer id, last y, velocity tracker, scroller and pending runnable fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class FlingHeaderBehavior<V extends View> extends ViewBehavior<V> {
    /**
     * -1 means no pointer is being tracked; it is reset on down, up and cancel.
     */
    public int activePointerId;
    public FlingRunnable flingRunnable;
    public boolean isBeingDragged;
    public int lastMotionY;
    public OverScroller scroller;
    /**
     * -1 means the scaled slop has not been read yet; it is filled lazily from ViewConfiguration
     * on the first intercepted event.
     */
    public int touchSlop;
    public VelocityTracker velocityTracker;

    /**
     * Posted on the animation timeline once per frame while the scroller is still running, so the
     * header follows the fling smoothly.
     */
    public final class FlingRunnable implements Runnable {
        public final V child;
        public final CoordinatorLayout parent;

        public FlingRunnable(CoordinatorLayout parent, V layout) {
            this.parent = parent;
            this.child = layout;
        }

        @Override
        public final void run() {
            View child = this.child;
            if (child != null) {
                FlingHeaderBehavior<V> behavior = FlingHeaderBehavior.this;
                OverScroller scroller = behavior.scroller;
                if (scroller != null) {
                    // computeScrollOffset advances the scroller to the current time. It returns
                    // false once the fling has ended, which is the point where onFlingFinished is
                    // called instead of reposting.
                    boolean computeScrollOffset = scroller.computeScrollOffset();
                    CoordinatorLayout parent = this.parent;
                    if (computeScrollOffset) {
                        behavior.setTopOffset(parent, child, behavior.scroller.getCurrY());
                        WeakHashMap<View, ViewPropertyAnimation> animations = ViewAnimations.ANIMATIONS;
                        child.postOnAnimation(this);
                        return;
                    }
                    ((FlingHeaderBehavior) behavior).onFlingFinished(parent, child);
                }
            }
        }
    }

    public FlingHeaderBehavior() {
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    public FlingHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    /**
     * Returns false here, so no drag ever starts on ACTION_DOWN unless a subclass overrides this.
     */
    public boolean canDrag(V child) {
        return false;
    }

    public int getMaxOffset(V header) {
        return header.getHeight();
    }

    public int getMinOffset(V header) {
        return -header.getHeight();
    }

    public void onFlingFinished(CoordinatorLayout parent, V layout) {
    }

    /**
     * Moves the header to newOffset clamped to [minOffset, maxOffset] and returns how far it moved
     * as current minus clamped. It does nothing and returns 0 when minOffset is 0 or the current
     * offset is already outside the range. Example: current -10, newOffset -30, range [-100, 0]
     * gives -30 and returns 20.
     */
    public int setTopAndBottomOffset(CoordinatorLayout parent, V header, int newOffset, int minOffset, int maxOffset) {
        int current = getTopAndBottomOffset();
        if (minOffset != 0 && current >= minOffset && current <= maxOffset) {
            int clamped = CommonUtils.clamp(newOffset, minOffset, maxOffset);
            if (current != clamped) {
                OffsetHelper helper = offsetHelper;
                if (helper != null) {
                    helper.setOffset(clamped);
                } else {
                    // No helper attached yet: keep the offset until layout
                    this.pendingOffset = clamped;
                }
                // A positive result means the header moved up, and a negative result means it
                // moved down.
                return current - clamped;
            }
        }
        return 0;
    }

    /**
     * Passes the full int range as bounds, so the fling position is applied without clamping; the
     * fling itself is already bounded when it starts.
     */
    public final void setTopOffset(CoordinatorLayout parent, View layout, int newOffset) {
        setTopAndBottomOffset(parent, (V) layout, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        // The slop needs a Context, so it can only be read once the parent is available.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        int activePointerId;
        // Action 2 is ACTION_MOVE. An existing drag is claimed only after the finger travels past
        // the slop. Example: slop 8, last y 100, new y 110 gives a distance of 10, so the event is
        // intercepted.
        if (ev.getActionMasked() == 2 && this.isBeingDragged) {
            activePointerId = this.activePointerId;
            // The local is reused: first it holds the pointer index, then that pointer's y.
            if (activePointerId == -1 || (activePointerId = ev.findPointerIndex(activePointerId)) == -1) {
                return false;
            }
            activePointerId = (int) ev.getY(activePointerId);
            if (Math.abs(activePointerId - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = activePointerId;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN. Each new gesture clears the old pointer and decides again
        // whether a drag starts.
        if (ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            activePointerId = (int) ev.getX();
            int y = (int) ev.getY();
            boolean z = canDrag(child) && parent.isPointInChildBounds(child, activePointerId, y);
            this.isBeingDragged = z;
            if (z) {
                this.lastMotionY = y;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch during a running fling stops it and takes the gesture at once.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean endTouch = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(ev);
                    // Units of 1000 give velocity in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yvel = this.velocityTracker.getYVelocity(this.activePointerId);
                    // The fling runs between minus the max offset and 0. With a 200 px header it
                    // can settle anywhere from -200 to 0.
                    int maxOffset = -getMaxOffset(child);
                    // Removes any earlier runnable so that two flings never drive the offset at
                    // the same time.
                    if (this.flingRunnable != null) {
                        child.removeCallbacks(this.flingRunnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(child.getContext());
                    }
                    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yvel), 0, 0, maxOffset, 0);
                    // If the fling has already ended, for example with zero velocity at a bound,
                    // onFlingFinished runs at once instead of posting a frame.
                    if (this.scroller.computeScrollOffset()) {
                        FlingRunnable runnable = this.flingRunnable = new FlingRunnable(parent, child);
                        WeakHashMap<View, ViewPropertyAnimation> animations = ViewAnimations.ANIMATIONS;
                        child.postOnAnimation(runnable);
                    } else {
                        onFlingFinished(parent, child);
                    }
                    endTouch = true;
                }
                // Drag state is cleared and the tracker recycled on every up. The later
                // addMovement is therefore skipped because the tracker is null.
                this.isBeingDragged = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(pointerIndex);
                // Moving the finger up gives a positive dy and lowers the offset. Example: last y
                // 200, new y 180 gives dy 20, so the target is the scrolling offset minus 20,
                // clamped to [min offset, 0].
                int dy = this.lastMotionY - y;
                this.lastMotionY = y;
                int minOffset = getMinOffset(child);
                setTopAndBottomOffset(parent, child, getScrollingOffset() - dy, minOffset, 0);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                this.isBeingDragged = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int newIndex;
                // When a finger lifts, tracking switches to another pointer: index 1 if the lifted
                // one was at index 0, otherwise index 0. Its y is rounded with +0.5 so that later
                // deltas start from where that finger is.
                if (ev.getActionIndex() == 0) {
                    newIndex = 1;
                } else {
                    newIndex = 0;
                }
                this.activePointerId = ev.getPointerId(newIndex);
                this.lastMotionY = (int) (ev.getY(newIndex) + 0.5f);
                break;
            }
            default:
                break;
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        // The event is consumed while dragging, or when this ACTION_UP has just started a fling.
        return this.isBeingDragged || endTouch;
    }
}
