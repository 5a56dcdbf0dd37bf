/*
 * A failure callback that passes each Throwable it receives to the ErrorEmitter given at
 * construction.
 */
package unnamed;

public final class ErrorForwarder implements FailureCallback2 {

    public final ErrorEmitter errorHandler;

    public ErrorForwarder(ErrorEmitter handler) {
        this.errorHandler = handler;
    }

    @Override
    public final void onFailure(Throwable e) {
        // Dereferences e, so a null throwable fails here with NullPointerException before it
        // reaches the handler.
        e.getClass();
        this.errorHandler.onError(e);
    }
}
