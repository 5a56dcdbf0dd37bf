/*
 * Binder stub that handles transaction code 1 by reading a Status and a PendingIntent and
 * delivering them to a callback. Any other code returns false as unhandled.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends BinderStub {
    public StatusCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            // The read order must match the sender's write order: Status first, then
            // PendingIntent.
            Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
            PendingIntent pendingIntent = (PendingIntent) ParcelReader.readTyped(data, PendingIntent.CREATOR);
            ParcelReader.ensureFullyRead(data);
            // Casts this to PhoneNumberHintCallbackStub, so a subclass of any other type fails
            // here with ClassCastException.
            ExceptionFactory.deliverResult(status, pendingIntent, ((PhoneNumberHintCallbackStub) this).callback);
        } else {
            return false;
        }
        return true;
    }
}
