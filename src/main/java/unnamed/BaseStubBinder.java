/*
 * Binder stub that acts as its own IInterface. The constructor registers the instance under the
 * given descriptor. onTransact screens each incoming call and then passes the parcel and code to
 * handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStubBinder extends Binder implements IInterface {
    public final int mode = 0;

    public BaseStubBinder(String str) {
        // Registering this object with its descriptor lets queryLocalInterface return it directly
        // to callers in the same process.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {
            case 0:
                // Codes above the last user transaction code go to Binder's own handling first.
                // User codes must carry this interface's descriptor token.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Reached in two cases: for user codes once the descriptor check passes, and for
                // system codes that Binder's own handling did not consume. A failed descriptor
                // check throws before this point.
                return handleTransaction(data, code);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public boolean handleTransaction(Parcel data, int code) throws RemoteException {
        throw null;
    }
}
