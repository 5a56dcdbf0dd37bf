package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea;

import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;

import unnamed.CardHolderTracker;

/**
 * Holds dependencies of the categories screen. (Its Retail Rocket view tracker and AppMetrica
 * profile helper, PlacementSubscriptionManager and UserProfileUseCase, are left out: no class
 * implements the flag store they are built on.)
 */
public final class CategoriesCommandHandlerDependencies {
    public final GravityInteractor gravityInteractor;
    public final CardHolderTracker sessionProvider;

    /**
     * Fields are assigned once and are not null-checked here.
     */
    public CategoriesCommandHandlerDependencies(
            final GravityInteractor gravityInteractor,
            final CardHolderTracker sessionProvider
    ) {
        this.gravityInteractor = gravityInteractor;
        this.sessionProvider = sessionProvider;
    }
}
