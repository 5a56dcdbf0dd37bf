/*
 * Reports a profile section click by wrapping the given item name in a ProfileSectionClickEvent,
 * with null as its second argument, and passing it to the tracker's track method.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;

import unnamed.CardHolderTracker;
import unnamed.ProfileSectionClickEvent;

public final class AnalyticsEventSender {
    public final CardHolderTracker eventBus;
    public final BannerAnalytics analytics;

    public AnalyticsEventSender(CardHolderTracker eventBus, BannerAnalytics analytics){
        this.eventBus=eventBus;
        this.analytics=analytics;
    }

    public final void sendEvent(String itemName) {
        eventBus.track(new ProfileSectionClickEvent(itemName, null));
    }
}
