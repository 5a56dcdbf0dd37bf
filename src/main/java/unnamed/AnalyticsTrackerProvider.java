/*
 * Keeps one banner analytics interactor in a final field, set once when the object is built.
 */
package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor;

public final class AnalyticsTrackerProvider {

    public final BannersAnalyticsInteractor tracker;

    public AnalyticsTrackerProvider(BannersAnalyticsInteractor tracker) {
        // Calling getClass makes a null tracker fail here with a NullPointerException.
        tracker.getClass();
        this.tracker = tracker;
    }
}
