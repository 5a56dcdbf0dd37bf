/*
 * Sends Binder calls to a remote object, tagging each request with the interface token given at
 * construction. Callers build a request with createRequestParcel, write their arguments, then pass
 * it with a transaction code to transactOneway or transactForReply. Both recycle the request in a
 * finally block, so it must not be used afterward.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
    public final IBinder mRemote;
    public final String mTransactionTag;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.mTransactionTag);
        return obtain;
    }

    public final void transactOneway(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call, and readException rethrows any exception the
            // remote side wrote into the reply.
            this.mRemote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final Parcel transactForReply(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.mRemote.transact(i, parcel, obtain, 0);
            obtain.readException();
            // The caller owns the returned reply and must recycle it after reading.
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public RemoteInterfaceProxy(IBinder iBinder, String str) {
        this.mRemote = iBinder;
        this.mTransactionTag = str;
    }
}
