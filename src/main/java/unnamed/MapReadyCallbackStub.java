/*
 * Binder stub for the maps map-ready callback. It handles transaction code 1 by reading the map
 * delegate binder from the parcel, wrapping it, passing it to the stored callback and writing a
 * no-exception reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapReadyCallbackStub extends zac {

    public final u67 callback;

    public MapReadyCallbackStub(u67 callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.callback = callback;
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Any other code returns false, so the transaction is reported as unhandled.
        if (code != 1) {
            return false;
        } else {
            // A null binder gives a null delegate. A local object of the delegate type is used
            // directly; otherwise a proxy is built around the remote binder.
            IBinder binder = data.readStrongBinder();
            as4 instance;
            if (binder == null) {
                instance = null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (iInterface instanceof as4) {
                    instance = (as4) iInterface;
                } else {
                    instance = new wic(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
                }
            }

            qcc.a(data);
            am0 map = new am0(instance);
            this.callback.p3(map);
            reply.writeNoException();
            return true;
        }
    }
}
