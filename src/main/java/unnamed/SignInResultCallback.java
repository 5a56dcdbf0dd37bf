/*
 * IInterface contract with one method that passes a sign-in result object across a binder call and
 * may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInResultCallback extends IInterface {
    void deliverResult(zak result) throws RemoteException;
}
