/*
 * Base Binder that registers itself under a descriptor and routes incoming transactions to
 * dispatchTransact. User-range codes are checked against the interface descriptor first. Higher
 * codes go to Binder's own handling and reach dispatchTransact only when Binder declines them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub2 extends Binder implements IInterface {

    public BinderStub2(String descriptor) {
        // Registering through attachInterface lets queryLocalInterface return this object for the
        // same descriptor within the process.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction code go to Binder first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface rejects a parcel whose interface token differs from this
            // descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply);
    }

    // Subclasses handle their own transaction codes here
    public boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }
}
