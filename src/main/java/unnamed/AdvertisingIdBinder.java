/*
 * A client-side Binder proxy that sends calls to a remote service under the IAdvertisingIdService
 * interface token, with one transaction per method. Each method obtains a request Parcel and
 * writes the token first. It then sends the request with its own transaction code through
 * transactAndReadReply, reads a single value from the reply and recycles the reply before
 * returning. The two boolean methods treat any nonzero int in the reply as true.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdBinder extends RemoteBinderProxy implements IConnectionInfo {
    public AdvertisingIdBinder(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction code 6 carries no arguments after the token. Only the first int of the reply
        // is read.
        Parcel reply = transactAndReadReply(request, 6);
        int defaultFlags = ConstantsHolder.DEFAULT_FLAGS;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int defaultFlags = ConstantsHolder.DEFAULT_FLAGS;
        // This call alone writes an argument: the int 1 goes after the token and before the
        // request is sent with code 2.
        request.writeInt(1);
        Parcel reply = transactAndReadReply(request, 2);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final String getSessionId() throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndReadReply(request, 1);
        // readString gives null if the service wrote a null string, so callers can receive null.
        String string = reply.readString();
        reply.recycle();
        return string;
    }
}
