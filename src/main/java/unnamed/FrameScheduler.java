/*
 * Runs queued prefetch tasks on the UI thread within the time left in each display frame.
 * schedulePrefetch queues a task and posts run. run executes head tasks until one still has work
 * or the frame budget is spent, then requests a Choreographer frame; its doFrame stores the frame
 * time and posts run again. Nothing runs until resume sets isFrameRequested, and pause cancels
 * both pending callbacks.
 */
package unnamed;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;

public final class FrameScheduler implements PrefetchRequestHandler, RememberLifecycleObserver, Runnable, Choreographer.FrameCallback {
    public final Choreographer choreographer;
    public boolean isFrameRequested;
    /**
     * True while a run or frame callback is outstanding, so schedulePrefetch and resume don't post
     * again.
     */
    public boolean isPosted;
    public final ObjectVector<PrefetchTask> requests;
    public long frameTimeNanos;
    public final View view;
    /**
     * Shared by all instances; the first constructor to find it zero derives it from the display.
     */
    public static long frameIntervalNanos;

    public static final class FrameDeadline {
        public final long deadlineNanos;

        public FrameDeadline(long j) {
            this.deadlineNanos = j;
        }

        public final long remainingNanos() {
            return Math.max(0L, this.deadlineNanos - System.nanoTime());
        }
    }

    public FrameScheduler(View view) {
        this.view = view;
        this.requests = new ObjectVector<>(0, new PrefetchTask[16]);
        this.choreographer = Choreographer.getInstance();
        if (frameIntervalNanos == 0) {
            long j = (long) 1.0E9f;
            Display display = view.getDisplay();
            float refreshRate = 60.0f;
            if (!view.isInEditMode() && display != null) {
                float refreshRate2 = display.getRefreshRate();
                // Rates under 30 Hz, and NaN, fail this test and fall back to 60 Hz.
                if (!(refreshRate2 >= 30.0f)) {
                    refreshRate2 = 60.0f;
                }
                refreshRate = refreshRate2;
            }
            // 60 Hz gives about 16,666,667 ns per frame, 120 Hz about 8,333,333 ns.
            frameIntervalNanos = (long) (j / refreshRate);
        }
    }

    @Override
    public final void schedulePrefetch(PrefetchHandleProvider.HandleAndRequestImpl request) {
        this.requests.add(request);
        if (this.isPosted) {
            return;
        }
        this.isPosted = true;
        this.view.post(this);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void pause() {
        this.isFrameRequested = false;
        this.isPosted = false;
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override
    public final void resume() {
        // Sets the flag and posts a run if queued requests are waiting.
        this.isFrameRequested = true;
        if (!this.isPosted && this.requests.size != 0) {
            this.isPosted = true;
            this.view.post(this);
        }
    }

    @Override
    public final void doFrame(long j) {
        if (this.isFrameRequested) {
            this.frameTimeNanos = j;
            this.view.post(this);
        }
    }

    @Override
    public final void run() {
        ObjectVector<PrefetchTask> requestVector = this.requests;
        // Window visibility 0 is View.VISIBLE; clearing isPosted lets a later schedulePrefetch or
        // resume post again.
        if (requestVector.size == 0 || !this.isPosted || !this.isFrameRequested || this.view.getWindowVisibility() != 0) {
            this.isPosted = false;
            return;
        }
        // With a stale frame time, such as 0 before the first doFrame, remainingNanos is 0, so the
        // loop runs no task and only requests a frame.
        FrameDeadline frameDeadline = new FrameDeadline(this.frameTimeNanos + frameIntervalNanos);
        boolean hasPendingWork = false;
        while (requestVector.size != 0 && !hasPendingWork) {
            // finished requests are dropped; an unfinished one or an exhausted frame defers to the next frame
            if (frameDeadline.remainingNanos() > 0 && !((PrefetchTask) requestVector.content[0]).execute(frameDeadline)) {
                requestVector.removeAt(0);
                continue;
            }
            hasPendingWork = true;
        }
        if (hasPendingWork) {
            this.choreographer.postFrameCallback(this);
            return;
        }
        this.isPosted = false;
    }
}
