/*
 * Builds the analytics list context for the search preview from the screen's state; the
 * constructor checks its three trackers for null before storing them.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea;

import java.util.Locale;

import unnamed.AnalyticsFormatter;
import unnamed.EventTracker;
import unnamed.ListTrackingContext;
import unnamed.ProductAnalyticsTracker;
import unnamed.ProductsSearchSuggestionsState;

public final class SearchPreviewFactory {
    public final ProductAnalyticsTracker analytics;
    public final EventTracker eventTracker;

    public SearchPreviewFactory(EventTracker eventTracker, ProductAnalyticsTracker analytics, AnalyticsFormatter formatter) {
        // throw null raises a NullPointerException, so a missing argument fails at construction.
        if (analytics == null) {
            throw null;
        }
        if (formatter == null) {
            throw null;
        }
        if (eventTracker == null) {
            throw null;
        }
        this.analytics = analytics;
        this.eventTracker = eventTracker;
    }

    public static ListTrackingContext createSearchPreview(ProductsSearchSuggestionsState state) {
        String str = state.searchQuery;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device language; the query "Milk" from
        // a source with key K yields "milk" and the id "K_milk".
        String query = str.toLowerCase(locale);
        return new ListTrackingContext("SearchPreview", query, null, "SearchPreview", state.searchSource.getKey() + "_" + query, 12);
    }
}
