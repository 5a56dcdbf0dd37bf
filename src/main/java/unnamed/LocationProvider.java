/*
 * Declares the location operations a caller uses: requesting and removing updates for a callback
 * adapter, checking location settings, and querying availability. Removal returns a Task<Void>,
 * and the others return a Task2.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

public interface LocationProvider {

    Task<Void> removeLocationUpdates(LocationCallbackAdapter locationCallbackAdapter);

    Task2 checkLocationSettings(LocationSettingsQuery settingsQuery);

    Task2 requestLocationUpdates(LocationRequest locationRequest, LocationCallbackAdapter locationCallback, Looper looper);

    Task2 getLocationAvailability();
}
