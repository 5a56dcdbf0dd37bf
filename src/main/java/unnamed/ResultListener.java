/*
 * Binder callback interface that delivers one ResponseData result and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener extends IInterface {
    void onResultReceived(ResponseData data) throws RemoteException;
}
