/*
 * Base for client-side Binder proxies, holding a remote IBinder and its interface descriptor. A
 * call takes a data Parcel from obtainAndWriteInterfaceToken, fills it, and passes it with a
 * transaction code to transactAndReadException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * The data parcel is recycled in every case. The returned reply belongs to the caller, and is
     * recycled here only when a RuntimeException escapes, including one rethrown by readException.
     */
    public final Parcel transactAndReadException(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
