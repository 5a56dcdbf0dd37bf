/*
 * Callback that is handed the Throwable of a failed operation.
 */
package unnamed;

public interface FailureCallback2 {
    void onFailure(Throwable th);
}
