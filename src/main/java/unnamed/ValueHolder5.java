/*
 * Immutable holder for a single CartState reference, stored without checks.
 */
package unnamed;

public final class ValueHolder5 {
    public final CartState source;

    public ValueHolder5(CartState cartState) {
        this.source = cartState;
    }
}
