/*
 * Makes one binder call carrying an SmsCallback bound to the given task source, and separately
 * copies ranges of a byte array.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;

public final class SmsRetrieverClient implements ByteSlicer, RemoteConsumer {
    @Override
    public final void accept(Object o, Object o2) throws RemoteException {
        SmsRetrieverServiceClient client = (SmsRetrieverServiceClient) o;
        TaskSource taskCompletionSource = (TaskSource) o2;
        ServiceProxy proxy = (ServiceProxy) client.A();
        SmsCallback callback = new SmsCallback(taskCompletionSource);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        int defaultFlags = Flags.DEFAULT;
        obtain.writeStrongBinder(callback);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so obtain2 holds the reply when readException
            // checks it for a remote failure.
            proxy.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            obtain.recycle();
            obtain2.recycle();
        }
    }

    @Override
    public final byte[] copyBytes(int offset, int length, byte[] bytes) {
        // Copies length bytes starting at offset: offset 2 and length 3 give indices 2, 3 and 4.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }
}
