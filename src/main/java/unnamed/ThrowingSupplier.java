/*
 * Supplies an error through getError; T must be a Throwable that also implements this interface.
 */
package unnamed;

public interface ThrowingSupplier<T extends Throwable & ThrowingSupplier<T>> {
    T getError();
}
