/*
 * Client side of an Android Binder interface: callers take a request parcel already stamped with
 * the descriptor, fill it, then send it with one of two transact helpers. Both helpers recycle the
 * request parcel, so callers must not reuse it after sending.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy4 implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public RemoteServiceProxy4(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The token written here must be first in the parcel, ahead of any arguments the caller adds.
     */
    public final Parcel obtainParcelWithToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Returns the reply for the caller to read and then recycle; the reply is recycled here only
     * when a RuntimeException escapes.
     */
    public final Parcel transactAndReadReply(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            // readException rethrows an exception the remote side recorded in the reply, before
            // the caller reads any result.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * For calls without a result: both the request and the reply are recycled whether the call
     * succeeds or throws.
     */
    public final void transactAndRecycle(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
