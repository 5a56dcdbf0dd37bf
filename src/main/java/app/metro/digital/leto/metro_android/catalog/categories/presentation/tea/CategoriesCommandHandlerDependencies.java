package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea;

import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;

import unnamed.CardHolderTracker;
import unnamed.PlacementSubscriptionManager;
import unnamed.ProductAnalyticsHelper;
import unnamed.UserProfileUseCase;

/**
 * Holds dependencies of the categories screen.
 */
public final class CategoriesCommandHandlerDependencies {
    public final GravityInteractor gravityInteractor;
    public final CardHolderTracker sessionProvider;
    public final UserProfileUseCase navigationSource;
    public final PlacementSubscriptionManager analyticsSource;

    /**
     * Fields are assigned once and are not null-checked here.
     */
    public CategoriesCommandHandlerDependencies(
            final GravityInteractor gravityInteractor,
            final CardHolderTracker sessionProvider,
            final ProductAnalyticsHelper cartSyncRepository,
            final UserProfileUseCase navigationSource,
            final PlacementSubscriptionManager analyticsSource
    ) {
        this.gravityInteractor = gravityInteractor;
        this.sessionProvider = sessionProvider;
        this.navigationSource = navigationSource;
        this.analyticsSource = analyticsSource;
    }
}
