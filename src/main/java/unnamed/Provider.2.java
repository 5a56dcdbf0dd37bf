/*
 * Abstract supplier: each subclass decides what get returns.
 */
package unnamed;

public abstract class Provider {
    public abstract Object get();
}
