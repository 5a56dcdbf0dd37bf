/*
 * Holds one SharedState, created when the class loads and shared statically.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedState sharedInstance = new SharedState();
}
