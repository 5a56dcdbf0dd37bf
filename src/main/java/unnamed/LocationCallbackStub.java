/*
 * Binder stub that dispatches location callbacks by transaction code: 1 carries a LocationResult,
 * 2 a LocationAvailability, and 3 signals removal. Results and availability updates are wrapped in
 * runnables and submitted to the callback holder's executor. Unknown codes return false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BaseStubBinder implements LocationCallbackContract {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public LocationCallbackStub(String str) {
        super(str);
    }

    @Override // unnamed.BaseStubBinder
    public final boolean handleTransaction(Parcel parcel, int i) throws RemoteException {
        if (i == 1) {
            LocationResult locationResult = (LocationResult) ParcelHelper.readParcelable(parcel, LocationResult.CREATOR);
            // finish is called right after reading the single parcelable this code expects.
            ParcelHelper.finish(parcel);
            CallbackHolder holder = ((LocationCallbackStub2) this).callback.getHolder();
            LocationResultRunnable runnable = new LocationResultRunnable(locationResult);
            holder.getClass();
            HolderTask task = new HolderTask(3, holder, runnable);
            // The update is only submitted here; the method returns true without waiting for the
            // runnable to run.
            holder.executor.execute(task);
            return true;
        }
        if (i == 2) {
            LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readParcelable(parcel, LocationAvailability.CREATOR);
            ParcelHelper.finish(parcel);
            CallbackHolder holder = ((LocationCallbackStub2) this).callback.getHolder();
            LocationAvailabilityRunnable runnable = new LocationAvailabilityRunnable(locationAvailability);
            holder.getClass();
            HolderTask task = new HolderTask(3, holder, runnable);
            holder.executor.execute(task);
            return true;
        }
        // Any code other than 1, 2 or 3 returns false and touches nothing.
        if (i != 3) {
            return false;
        }
        ((LocationCallbackStub2) this).onRemoved();
        return true;
    }
}
