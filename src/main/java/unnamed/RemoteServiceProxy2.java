/*
 * Client-side Binder proxy. Each call builds a request with createRequestParcel, sends it under a
 * fixed transaction code and reads the reply. The codes are 1 for getToken, 2 for getName, 3 for
 * disconnect, 4 for matches and 5 for getCode.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 extends RemoteInterfaceProxy implements RemoteSession {
    public RemoteServiceProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void disconnect() throws RemoteException {
        // One-way transaction: the call returns without waiting for the remote side, and no reply
        // is read.
        transactOneway(createRequestParcel(), 3);
    }

    @Override
    public final boolean matches(RemoteSession other) throws RemoteException {
        Parcel parcelCreateRequestParcel = createRequestParcel();
        ParcelWriter.writeInterface(parcelCreateRequestParcel, other);
        Parcel parcelTransactForReply = transactForReply(parcelCreateRequestParcel, 4);
        // Any nonzero reply int counts as a match.
        boolean z = parcelTransactForReply.readInt() != 0;
        // Each reply parcel is recycled right after its value is read and must not be used after
        // that.
        parcelTransactForReply.recycle();
        return z;
    }

    @Override
    public final int getCode() throws RemoteException {
        Parcel parcelTransactForReply = transactForReply(createRequestParcel(), 5);
        int i = parcelTransactForReply.readInt();
        parcelTransactForReply.recycle();
        return i;
    }

    @Override
    public final String getToken() throws RemoteException {
        Parcel parcelTransactForReply = transactForReply(createRequestParcel(), 1);
        String string = parcelTransactForReply.readString();
        parcelTransactForReply.recycle();
        return string;
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel parcelTransactForReply = transactForReply(createRequestParcel(), 2);
        String string = parcelTransactForReply.readString();
        parcelTransactForReply.recycle();
        return string;
    }
}
