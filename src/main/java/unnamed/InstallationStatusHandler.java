/*
 * Observer that completes a String task source with the entry's value once a persisted
 * installation reaches UNREGISTERED, REGISTERED or REGISTER_ERROR, and leaves exceptions
 * unhandled.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class InstallationStatusHandler implements InstallationStateObserver {
    public final TaskSource<String> completionSource;

    public InstallationStatusHandler(TaskSource<String> taskSource) {
        this.completionSource = taskSource;
    }

    @Override
    public final boolean handleEntry(com.google.firebase.installations.local.a aVar) {
        // Any other status returns false and offers no result.
        if (aVar.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED && aVar.f() != PersistedInstallation.RegistrationStatus.REGISTERED && aVar.f() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        this.completionSource.trySetResult(aVar.b);
        return true;
    }

    @Override
    public final boolean handleException(Exception exc) {
        // Exceptions never complete the source.
        return false;
    }
}
