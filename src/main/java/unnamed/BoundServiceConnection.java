/*
 * Service connection callbacks. Each event is logged through the owning registry's logger, and
 * then a task is posted to the registry's handler, so the connect and disconnect work runs on that
 * handler rather than inside the callback itself.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {
    public final ListenerRegistry owner;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ListenerRegistry registry = this.owner;
        ServiceLogger logger = registry.overscrollDistance;
        logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder travels with the task, together with this connection.
        registry.getHandler().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ListenerRegistry registry = this.owner;
        ServiceLogger logger = registry.overscrollDistance;
        logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        registry.getHandler().post(new ServiceDisconnectedTask(this));
    }

    public BoundServiceConnection(ListenerRegistry registry) {
        this.owner = registry;
    }
}
