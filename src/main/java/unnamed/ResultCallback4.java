/*
 * Binder-style interface that reports a success or a failure for a key, with a data Bundle and a
 * callback; both calls can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback4 extends IInterface {
    void reportSuccess(String key, Bundle data, SuccessCallback callback) throws RemoteException;

    void reportFailure(String key, Bundle data, FailureCallback callback) throws RemoteException;
}
