/*
 * Binder interface with a single call that sends a Bundle to a remote service and returns its
 * Bundle reply. The Proxy writes the request into a Parcel, transacts through the remote binder,
 * then reads the answer back and recycles both parcels.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BaseStubBinder implements ReferrerService {
        public static final int TRANSACTION_getInstallReferrer = 0;

        protected Stub() {
            super(null);
        }

        public static final class Proxy extends BaseProxy implements ReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int i = Defaults4.INITIAL_VALUE;
                // Writes 1 as a present marker before the bundle; a null bundle throws
                // NullPointerException at writeToParcel.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(1, data, reply, 0);
                    // readException rethrows an exception that the remote side reported in the
                    // reply.
                    reply.readException();
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading 0 means the remote sent no bundle, giving null; otherwise the bundle
                // is read from the reply before it is recycled.
                Bundle bundle2 = (Bundle) (reply.readInt() == 0 ? null : creator.createFromParcel(reply));
                reply.recycle();
                return bundle2;
            }
        }
    }
}
