/*
 * Binder callback contract for location results and flush notifications; either call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzl;

public interface ILocationCallback extends IInterface {
    void onLocationResult(zzl locationResult) throws RemoteException;

    void onFlush() throws RemoteException;
}
