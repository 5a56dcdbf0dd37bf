package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;

/**
 * Holds the two analytics collaborators. Both are required, and the constructor rejects null for
 * either.
 */
public final class AnalyticsDependencies {
    public final CardHolderTracker cardHolderTracker;

    public final BannerAnalytics bannerAnalytics;

    public AnalyticsDependencies(CardHolderTracker cardHolderTracker, BannerAnalytics bannerAnalytics) {
        cardHolderTracker.getClass();
        bannerAnalytics.getClass();
        this.cardHolderTracker = cardHolderTracker;
        this.bannerAnalytics = bannerAnalytics;
    }
}
