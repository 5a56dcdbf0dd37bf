/*
 * Binder callback stub that decodes an app set id reply from its peer and completes a pending task
 * with either a result or an API exception. onTransact checks the interface token, decodes
 * transaction 1 into a Status and an optional info object, and hands both to
 * TaskResults.setResultOrApiException with the completion held by the AppSetIdResultCallback
 * subclass.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public class AppSetIdCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF, the last user transaction code, go to the Binder base first. User
        // codes must carry this interface's descriptor, or enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // This cast requires the runtime object to be an AppSetIdCallback subclass, otherwise
        // ClassCastException is thrown.
        AppSetIdCallback callback = (AppSetIdCallback) this;
        // Transaction 1 carries an optional status followed by an optional app set id result.
        if (i == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            int helperValue = AppSetParcelHelper.VALUE;
            // Each parcelable is preceded by an int flag. A flag of 0 means null and nothing more
            // is read for it, so the read order must match the writer's order exactly.
            Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) statusCreator.createFromParcel(parcel));
            Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
            zzc info = (zzc) (parcel.readInt() == 0 ? null : (Parcelable) infoCreator.createFromParcel(parcel));
            AppSetIdResultCallback resultCallback = (AppSetIdResultCallback) callback;
            // A null info gives a null result, so the status alone decides the outcome.
            TaskResults.setResultOrApiException(status,
                    info != null ? new AppSetIdResult(info.zzb(), info.zza()) : null, resultCallback.completion);
            return true;
        }
        return false;
    }
}
