/*
 * Client-side Binder proxy for a remote integrity service. It writes the interface token, the
 * request bundle and the callback binder into a parcel and sends them as transaction code 2. The
 * result comes back later through the callback, not as a return value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy implements IntegrityServiceBinder, IInterface {
    public final IBinder remote;

    public IntegrityServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestIntegrityToken(Bundle bundle, IntegrityCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        // The descriptor has to match the one the remote stub enforces, or the service rejects the
        // call.
        parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        int helperVersion = ParcelHelper.version;
        // marks the bundle as present before writing it
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The callback is sent as a binder so the service can call back into this process.
        parcel.writeStrongBinder(callback);
        try {
            // one-way call, no reply parcel
            this.remote.transact(2, parcel, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even if transact throws.
            parcel.recycle();
        }
    }
}
