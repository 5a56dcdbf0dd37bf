/*
 * Binder interface whose calls may fail with RemoteException. BinderWrapper objects can be added,
 * removed, given a priority or queried for a RendererState. Version, settings and snapshot are
 * read without arguments.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {
    void addListener(BinderWrapper wrapper) throws RemoteException;

    int getVersion() throws RemoteException;

    RendererSettings getSettings() throws RemoteException;

    void setPriority(BinderWrapper wrapper, int priority) throws RemoteException;

    void removeListener(BinderWrapper wrapper) throws RemoteException;

    RendererSnapshot getSnapshot() throws RemoteException;

    RendererState queryState(BinderWrapper wrapper) throws RemoteException;
}
