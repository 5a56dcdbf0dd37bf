/*
 * Binder stub that unpacks flag lookup calls from a Parcel, runs them on the FlagProviderStub that
 * this object must be, and writes the results back to the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class FlagProviderStub2 extends Binder implements IInterface {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        FlagProvider flagProvider;
        String str;
        boolean booleanFlagValue;
        int intFlagValue;
        long longFlagValue;
        String stringFlagValue;
        boolean handled;
        // Codes up to IBinder.LAST_CALL_TRANSACTION (0xFFFFFF) are app calls and must carry this
        // interface's token; higher codes go to Binder's own handling first.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        } else {
            handled = super.onTransact(code, data, reply, flags);
        }
        if (handled) {
            return true;
        }
        // This cast throws ClassCastException unless the instance is a FlagProviderStub.
        flagProvider = (FlagProviderStub) this;
        switch (code) {
            case 1:
                flagProvider.init(FlagsConfig.PROXY.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 2:
                str = data.readString();
                // Arguments are read left to right, so the caller must write the name, then the
                // default as an int (non-zero means true), then the int argument, in that order.
                booleanFlagValue = flagProvider.getBooleanFlagValue(str, data.readInt() != 0, data.readInt());
                reply.writeNoException();
                reply.writeInt(booleanFlagValue ? 1 : 0);
                return true;
            case 3:
                intFlagValue = flagProvider.getIntFlagValue(data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(intFlagValue);
                return true;
            case 4:
                longFlagValue = flagProvider.getLongFlagValue(data.readString(), data.readLong(), data.readInt());
                reply.writeNoException();
                reply.writeLong(longFlagValue);
                return true;
            case 5:
                stringFlagValue = flagProvider.getStringFlagValue(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeString(stringFlagValue);
                return true;
            // Unknown codes return false, so the Binder framework reports the transaction as
            // unhandled.
            default:
                return false;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
