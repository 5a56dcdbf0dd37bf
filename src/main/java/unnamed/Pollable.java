/*
 * Lets a caller ask, through isReady, whether an implementer is ready yet.
 */
package unnamed;

public interface Pollable {
    boolean isReady();
}
