// Stand-in for the pre-AndroidX support library's VelocityTrackerCompat, which the sliding-panel
// library (com.sothree.slidinguppanel 3.4.0) calls; not on this build's class path. Only the members
// that library calls, over the platform's VelocityTracker.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) { return tracker.getXVelocity(pointerId); }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) { return tracker.getYVelocity(pointerId); }
}
