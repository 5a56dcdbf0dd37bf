/*
 * Holds three collaborators that are passed in together; the constructor takes router first, then
 * analytics, then imageLoader, which is not the order the fields are declared in.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea;

import unnamed.CardHolderTracker;
import unnamed.PlacementSubscriptionManager;
import unnamed.UserProfileUseCase;

public final class SubCategoriesDependencies {
    public final UserProfileUseCase analytics;
    public final PlacementSubscriptionManager imageLoader;
    public final CardHolderTracker router;

    public SubCategoriesDependencies(CardHolderTracker router, UserProfileUseCase analytics, PlacementSubscriptionManager imageLoader) {
        this.router = router;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
    }
}
