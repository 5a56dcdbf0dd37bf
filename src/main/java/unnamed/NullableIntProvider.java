/*
 * Supplies an Integer that may be null, computed by each subclass.
 */
package unnamed;

public abstract class NullableIntProvider {
    public abstract Integer getValue();
}
