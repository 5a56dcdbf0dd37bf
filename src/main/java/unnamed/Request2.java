/*
 * Declares the lifecycle calls and state checks a request must offer.
 */
package unnamed;

public interface Request2 {
    boolean isEquivalentTo(Request2 other);

    boolean isResourceSet();

    boolean isRunning();

    void clear();

    boolean isComplete();

    void begin();

    void pause();

    boolean isCancelled();
}
