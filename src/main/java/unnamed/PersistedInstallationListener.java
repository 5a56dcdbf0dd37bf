/*
 * Completes a token task from installation state updates. A registered, unexpired installation
 * with a non-null d value sets a TokenResultImpl on the task, and exceptions are passed to the
 * same task.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class PersistedInstallationListener implements InstallationStateListener {

    public final AuthTokenChecker validator;
    public final TaskSource<TokenResult> tokenCallback;

    public PersistedInstallationListener(AuthTokenChecker validator, TaskSource<TokenResult> tokenCallback) {
        this.validator = validator;
        this.tokenCallback = tokenCallback;
    }

    @Override
    public final boolean onStateReached(com.google.firebase.installations.local.a persistedInstallation) {
        // An unregistered or expired installation returns false and leaves the task untouched.
        // Otherwise d is checked, and when it is present, f and g go into the result beside it.
        if (persistedInstallation.f() != PersistedInstallation.RegistrationStatus.REGISTERED) {
            return false;
        } else if (this.validator.isExpired(persistedInstallation)) {
            return false;
        } else if (persistedInstallation.d != null) {
            long expiry = persistedInstallation.f;
            long issued = persistedInstallation.g;
            TokenResultImpl token = new TokenResultImpl(expiry, issued, persistedInstallation.d);
            this.tokenCallback.setResult(token);
            return true;
        } else {
            // A null d goes to ErrorHelper.throwNull with the message shown instead of setting a
            // result.
            ErrorHelper.throwNull("Null token");
            return false;
        }
    }

    @Override
    public final boolean onException(Exception exception) {
        // Returns true whatever trySetException reports, so a task that is already completed does
        // not change the return value.
        this.tokenCallback.trySetException(exception);
        return true;
    }
}
