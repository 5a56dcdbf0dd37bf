/*
 * Holds one PendingResultTracker, stored as given with no null check.
 */
package unnamed;

public final class ProviderHolder2 {
    public final PendingResultTracker provider;

    public ProviderHolder2(PendingResultTracker provider) {
        this.provider = provider;
    }
}
