/*
 * Holds a CardHolderTracker and a PrePermissionKeys reference, both set at construction.
 */
package unnamed;

public final class ResourcePair {
    public final CardHolderTracker first;
    public final PrePermissionKeys second;

    public ResourcePair(CardHolderTracker cardHolderTracker, PrePermissionKeys prePermissionKeys) {
        this.first = cardHolderTracker;
        this.second = prePermissionKeys;
    }
}
