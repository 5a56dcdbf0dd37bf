/*
 * A k3b subclass that adds nothing and only calls the no-argument super constructor.
 */
package unnamed;

public final class PlaceholderDestination extends k3b {
    public PlaceholderDestination() {
        super();
    }
}
