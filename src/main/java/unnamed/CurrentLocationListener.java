/*
 * One-shot location callback: the first result completes the shared TaskSource with its last
 * location, and the listener then removes itself from the LocationServiceClient under the listener
 * type "GetCurrentLocation".
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

public final class CurrentLocationListener extends LocationCallbackAdapter {
    public final TaskSource taskSource;
    public final LocationServiceClient client;

    public CurrentLocationListener(LocationServiceClient locationServiceClient, TaskSource taskSource) {
        this.taskSource = taskSource;
        this.client = locationServiceClient;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        this.taskSource.trySetResult(locationResult.getLastLocation());
        try {
            LocationServiceClient locationClient = this.client;
            Preconditions2.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            // The key pairs this instance with the same type string checked above, and the removal
            // gets its own fresh TaskSource, not the one that carries the location result.
            locationClient.removeListener(new CallbackHolder.ListenerKey<>(this, "GetCurrentLocation"), false, new TaskSource<>());
        } catch (RemoteException e) {
            // Failing to remove the one-shot listener is ignored.
        }
    }
}
