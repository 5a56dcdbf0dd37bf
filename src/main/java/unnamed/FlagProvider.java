/*
 * Binder interface that reads named flags as boolean, int, long or string; each getter takes a
 * name, a value named use of the same type and an int source, init passes a FlagsConfig, and every
 * call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface FlagProvider extends IInterface
{
    boolean getBooleanFlagValue(String name, boolean use, int source) throws RemoteException;

    int getIntFlagValue(String name, int use, int source) throws RemoteException;

    long getLongFlagValue(String name, long use, int source) throws RemoteException;

    String getStringFlagValue(String name, String use, int source) throws RemoteException;

    void init(FlagsConfig flags) throws RemoteException;
}
