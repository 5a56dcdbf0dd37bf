/*
 * Client-side binder proxy with four calls that each create a remote client. Each call fills a
 * request parcel with a wrapper binder, a string and either an int or a flag and a long, sends it
 * under its own transaction code, and wraps the returned strong binder as a FlagsConfig interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class WalletServiceProxy extends BaseBinderProxy {

    public WalletServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final FlagsConfig createAutoClient(RemoteObject wrapper, String str, int i) throws RemoteException {
        Parcel parcel = newRequestParcel();
        BinderParcelHelper.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The service must read the fields in the order written: binder, string, int.
        Parcel transact = transact(parcel, 2);
        FlagsConfig result = FlagsConfig.Stub.asInterface(transact.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        transact.recycle();
        return result;
    }

    public final FlagsConfig createLinkedClient(RemoteObject wrapper, String str, int i, RemoteObject linkedWrapper) throws RemoteException {
        Parcel parcel = newRequestParcel();
        BinderParcelHelper.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The linked variant adds a second binder after the int and is sent as transaction 8.
        BinderParcelHelper.writeBinder(parcel, linkedWrapper);
        Parcel transact = transact(parcel, 8);
        FlagsConfig result = FlagsConfig.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return result;
    }

    public final FlagsConfig createManualClient(RemoteObject wrapper, String str, int i) throws RemoteException {
        Parcel parcel = newRequestParcel();
        BinderParcelHelper.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel transact = transact(parcel, 4);
        FlagsConfig result = FlagsConfig.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return result;
    }

    public final FlagsConfig createTimedClient(RemoteObject wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = newRequestParcel();
        BinderParcelHelper.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        Parcel transact = transact(parcel, 7);
        FlagsConfig result = FlagsConfig.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return result;
    }
}
