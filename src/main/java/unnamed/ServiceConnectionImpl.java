/*
 * Android service connection callback that logs each connect and disconnect through its owner's
 * logger. It then posts the follow-up work to the owner's handler, so that work runs on the
 * handler's thread instead of inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ConnectionHelper owner;

    public ServiceConnectionImpl(ConnectionHelper connectionHelper) {
        this.owner = connectionHelper;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ConnectionHelper connectionHelper = this.owner;
        connectionHelper.logger.c("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The binder is captured in the posted task, because it is handled later on the handler
        // rather than here.
        connectionHelper.handler().post(new ServiceBinding2(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ConnectionHelper connectionHelper = this.owner;
        connectionHelper.logger.c("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        connectionHelper.handler().post(new OnDisconnectedTask(this));
    }
}
