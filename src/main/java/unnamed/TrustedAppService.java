/*
 * A Binder interface with two boolean queries; either can throw RemoteException when the call
 * crosses processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface TrustedAppService extends IInterface {
    boolean isVerified() throws RemoteException;

    boolean isSecure() throws RemoteException;
}
