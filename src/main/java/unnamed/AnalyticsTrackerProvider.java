package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;

public final class AnalyticsTrackerProvider {

    public final BannerAnalytics tracker;

    public AnalyticsTrackerProvider(BannerAnalytics tracker) {
        // Rejects a null tracker at construction with a NullPointerException.
        tracker.getClass();
        this.tracker = tracker;
    }
}
