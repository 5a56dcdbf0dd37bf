/*
 * Holds two required dependencies; the getClass calls reject null with a NullPointerException
 * before the fields are set.
 */
package unnamed;

public final class CheckoutEditCardsDependencies {
    public final CardHolderTracker lifecycle;
    public final ResourceStringResolver scheduler;

    public CheckoutEditCardsDependencies(CardHolderTracker lifecycle, ResourceStringResolver scheduler) {
        lifecycle.getClass();
        scheduler.getClass();
        this.lifecycle = lifecycle;
        this.scheduler = scheduler;
    }
}
