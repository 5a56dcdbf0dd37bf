/*
 * Receives service connect and disconnect callbacks, logs each with the component name, and posts
 * a task to the owner's handler instead of doing the work inside the callback. The connect task
 * captures the binder along with this listener; the disconnect task captures only the listener.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionListener implements ServiceConnection {
    public final TaskOwner owner;

    public ServiceConnectionListener(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        TaskOwner taskOwner = this.owner;
        taskOwner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        ConnectedTask task = new ConnectedTask(this, binder);
        taskOwner.getHandler().post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        TaskOwner taskOwner = this.owner;
        taskOwner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        DisconnectedTask task = new DisconnectedTask(this);
        taskOwner.getHandler().post(task);
    }
}
