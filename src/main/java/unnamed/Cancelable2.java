/*
 * A single cancel action, which may fail with any checked exception.
 */
package unnamed;

public interface Cancelable2 {
    void cancel() throws Exception;
}
