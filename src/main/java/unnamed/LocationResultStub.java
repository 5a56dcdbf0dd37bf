/*
 * Binder stub that handles transaction code 1 by reading a Status and then a Location from the
 * parcel and completing a task through the callback of its LocationStatusStub subclass. Other
 * codes return false.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationResultStub extends BaseStubBinder implements LocationStatusCallback {
    public LocationResultStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(Parcel parcel, int i) throws RemoteException {
        // Only code 1 is handled; returning false reports any other code as not handled here.
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
        Location location = (Location) ParcelHelper.readTyped(parcel, Location.CREATOR);
        ParcelHelper.finishReading(parcel);
        // The cast requires every instance to be a LocationStatusStub; any other subclass would
        // throw ClassCastException here.
        ExceptionFactory.completeTask(status, location, ((LocationStatusStub) this).callback);
        return true;
    }
}
