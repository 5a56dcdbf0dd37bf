package unnamed;

// Accepts the reported error and does nothing with it.
public final class ErrorResultLogger implements ResultCallback {
    @Override
    public final void onResult(Object result) {
        // Throws ClassCastException if the result is not a Throwable.
        Throwable error = (Throwable) result;
    }
}
