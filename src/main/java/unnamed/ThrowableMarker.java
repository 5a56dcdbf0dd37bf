/*
 * Declares an empty generic marker type whose parameter must be a Throwable subtype.
 */
package unnamed;

public interface ThrowableMarker<T extends Throwable> {
}
