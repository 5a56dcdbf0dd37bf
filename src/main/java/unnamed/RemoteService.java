/*
 * Binder interface of a remote component, exposing its name, enabled flag, description and start,
 * stop and destroy calls. Each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    String getName() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    String getDescription() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;
}
