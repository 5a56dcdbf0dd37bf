/*
 * Binder interface that reports a remote connection's session id, connected status and enabled
 * flag; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IConnectionInfo extends IInterface {
    String getSessionId() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isEnabled() throws RemoteException;
}
