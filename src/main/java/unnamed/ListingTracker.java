/*
 * Keeps an event tracker and turns a listing's info into an analytics label string.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo;

public final class ListingTracker {
    public final EventTracker tracker;

    public ListingTracker(AnalyticsFormatter analyticsFormatter, EventTracker eventTracker) {
        // Both getClass calls reject null arguments with a NullPointerException; the formatter is
        // checked but not kept.
        analyticsFormatter.getClass();
        eventTracker.getClass();
        this.tracker = eventTracker;
    }

    public static String toAnalyticsLabel(ListingInfo listingInfo) {
        // A non-null functional type is returned unchanged, and only when it is null does the
        // category type choose the label.
        String functionalType = listingInfo.getFunctionalType();
        if (functionalType == null) {
            CategoryType categoryType = listingInfo.getCategoryType();
            // A null category type makes this switch throw a NullPointerException.
            switch (categoryType) {
                case SEARCH:
                    return "Search";
                case CATEGORY:
                    if (listingInfo.isVirtualCategory()) {
                        return "Virtual";
                    }
                    return "Category";
                case PREVIOUSLY_PURCHASED:
                    return "PurchasedItems";
                case FAVORITES:
                    return "Favourites";
                default:
                    // Category types not named above yield a null label.
                    return null;
            }
        }
        return functionalType;
    }
}
