package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStubBinder extends Binder implements IInterface {
    public final int mode = 0;

    public BaseStubBinder(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.mode) {
            case 0:
                // Codes above 16777215 (0xFFFFFF, the last user transaction code) go to Binder's
                // own handling first. User codes must carry this interface's descriptor token.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(parcel, i);
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    /**
     * The base version throws NullPointerException, so subclasses must override it.
     */
    public boolean handleTransaction(Parcel parcel, int i) throws RemoteException {
        throw null;
    }
}
