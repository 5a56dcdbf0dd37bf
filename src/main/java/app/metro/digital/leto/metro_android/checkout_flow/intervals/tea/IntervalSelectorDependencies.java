package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea;

import org.jetbrains.annotations.NotNull;

import unnamed.CardHolderTracker;
import unnamed.ConfigProvider2;

/**
 * Groups the two collaborators handed to IntervalSelectorStoreFactory. Both are fixed at
 * construction.
 */
public final class IntervalSelectorDependencies {

    @NotNull
    public final CardHolderTracker intervalRepository;

    @NotNull
    public final ConfigProvider2 scheduler;

    public IntervalSelectorDependencies(@NotNull CardHolderTracker intervalRepository, @NotNull ConfigProvider2 scheduler) {
        this.intervalRepository = intervalRepository;
        this.scheduler = scheduler;
    }
}
