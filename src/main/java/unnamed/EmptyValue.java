/*
 * Stateless shared Action4 singleton; it declares no members of its own.
 */
package unnamed;

public final class EmptyValue implements Action4 {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
