/*
 * Service connection that turns a bound Custom Tabs service binder into a TabsServiceClient and
 * hands it to the subclass. setApplicationContext must be called with a non-null context before
 * the service connects. Otherwise onServiceConnected reports a failure instead of calling
 * onCustomTabsServiceConnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsConnection
implements ServiceConnection {
    /**
     * Set only through setApplicationContext and null until then; onServiceConnected checks it
     * before doing anything else.
     */
    private Context mApplicationContext;

    public Context getApplicationContext() {
        return this.mApplicationContext;
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsServiceClient client);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (this.mApplicationContext != null) {
            ServiceInterface serviceInterface;
            if (iBinder == null) {
                // A null binder still produces a client session, one that wraps a null service
                // interface.
                serviceInterface = null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface(ServiceInterface.DESCRIPTOR);
                if (localInterface != null && localInterface instanceof ServiceInterface) {
                    // A matching interface implemented in this process is used directly, without a
                    // proxy.
                    serviceInterface = (ServiceInterface)localInterface;
                } else {
                    // Remote service: talk to it through a proxy over the binder
                    ServiceInterface.Stub.Proxy proxy = new ServiceInterface.Stub.Proxy();
                    proxy.mRemote = iBinder;
                    serviceInterface = proxy;
                }
            }
            // Each connection wraps the interface in a new client session for the subclass,
            // together with the connected component's name.
            this.onCustomTabsServiceConnected(componentName, new CustomTabsClientSession(serviceInterface, componentName));
            return;
        }
        // Reached only when the service connects before a non-null context was set.
        Errors.fail("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    public void setApplicationContext(Context context) {
        this.mApplicationContext = context;
    }
}
