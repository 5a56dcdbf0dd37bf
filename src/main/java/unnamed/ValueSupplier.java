/*
 * A source whose provide call returns a SuppliedValue. The return type is SuppliedValue, not T.
 */
package unnamed;

public interface ValueSupplier<T> {

    SuppliedValue provide();
}
