/*
 * Declares one cancel operation, with no arguments and no result, for implementers to provide.
 */
package unnamed;

public interface Cancelable {
    void cancel();
}
