/*
 * Callback for an operation that either completes or fails with an error message.
 */
package unnamed;

public interface StatusListener {
    void onDone();

    void onFailure(String error);
}
