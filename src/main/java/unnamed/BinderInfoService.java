/*
 * Remote Binder interface with five getters, for an API version, package name, user id, token and
 * an untyped extras map, each of which can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashMap;

public interface BinderInfoService extends IInterface {
    int getApiVersion() throws RemoteException;

    String getPackageName() throws RemoteException;

    String getUserId() throws RemoteException;

    String getToken() throws RemoteException;

    HashMap getExtras() throws RemoteException;
}
