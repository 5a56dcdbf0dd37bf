/*
 * Bundles a card holder tracker and a banner analytics interactor into one holder whose fields are
 * set once.
 */
package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor;

public final class AnalyticsDependencies {
    public final CardHolderTracker cardHolderTracker;

    public final BannersAnalyticsInteractor bannerAnalytics;

    public AnalyticsDependencies(CardHolderTracker cardHolderTracker, BannersAnalyticsInteractor bannerAnalytics) {
        // The getClass calls act as null checks, so a null argument throws NullPointerException
        // before any field is assigned.
        cardHolderTracker.getClass();
        bannerAnalytics.getClass();
        this.cardHolderTracker = cardHolderTracker;
        this.bannerAnalytics = bannerAnalytics;
    }
}
