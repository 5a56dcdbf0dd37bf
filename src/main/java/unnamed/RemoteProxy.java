/*
 * Wraps an IBinder and sends one-way transactions through it, recycling each parcel afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements IInterface
{
    public final IBinder binder;
    
    public RemoteProxy(final IBinder binder) {
        this.binder = binder;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
    
    public final void transactAndRecycle(final Parcel parcel, final int n) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, and there is no reply parcel, so the call does not
            // wait for a result.
            this.binder.transact(n, parcel, (Parcel)null, 1);
        } finally {
        	// The parcel is recycled even when transact throws, so callers must not use it
        	// afterwards.
        	parcel.recycle();
        }
    }
}
