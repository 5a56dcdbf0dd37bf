/*
 * Holds the card-holder and product-analytics trackers for the replace-product screen, throwing on
 * null for either at construction.
 */
package app.metro.digital.leto.metro_android.replace_product.tea;

import unnamed.CardHolderTracker;
import unnamed.ProductAnalyticsTracker;

public final class ReplaceProductDependencies {
    public ReplaceProductDependencies(CardHolderTracker repository, ProductAnalyticsTracker callback) {
        repository.getClass();
        callback.getClass();
        this.repository = repository;
        this.callback = callback;
    }

    public final ProductAnalyticsTracker callback;
    public final CardHolderTracker repository;
}
