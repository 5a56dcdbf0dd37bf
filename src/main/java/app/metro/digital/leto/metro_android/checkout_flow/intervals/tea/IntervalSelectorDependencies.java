/*
 * Bundles the two collaborators the interval selector store needs besides its reducer and
 * processor. IntervalSelectorStoreFactory passes them as one object to its transition callback.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea;

import org.jetbrains.annotations.NotNull;

import unnamed.CardHolderTracker;
import unnamed.ResourceStringResolver;

public final class IntervalSelectorDependencies {

    @NotNull
    public final CardHolderTracker errorTracker;

    @NotNull
    public final ResourceStringResolver errorMessageProvider;

    public IntervalSelectorDependencies(@NotNull CardHolderTracker errorTracker, @NotNull ResourceStringResolver errorMessageProvider) {
        this.errorTracker = errorTracker;
        this.errorMessageProvider = errorMessageProvider;
    }
}
