/*
 * Holds one CardHolderTracker, fixed at construction in a final field.
 */
package unnamed;

public final class DependencyHolder {
    public final CardHolderTracker dependency;

    public DependencyHolder(CardHolderTracker cardHolderTracker) {
        this.dependency = cardHolderTracker;
    }
}
