/*
 * Holds a CardHolderTracker and rejects null with a NullPointerException when constructed.
 */
package unnamed;

public final class ProductHolder {
    public final CardHolderTracker store;
    public ProductHolder(CardHolderTracker cardHolderTracker) {
        cardHolderTracker.getClass();
        this.store = cardHolderTracker;
    }
}
