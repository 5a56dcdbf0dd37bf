/*
 * Runs when a service binder arrives. It resolves the binder to a service object, links a death
 * recipient, ends the binding phase, and runs the tasks queued while binding.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceBinding2 extends SafeRunnable {
    public final IBinder binder;
    public final ServiceConnectionImpl owner;

    public ServiceBinding2(ServiceConnectionImpl serviceConnectionImpl, IBinder iBinder) {
        super();
        this.owner = serviceConnectionImpl;
        this.binder = iBinder;
    }

    @Override // unnamed.SafeRunnable
    public final void execute() {
        ConnectionHelper connectionHelper = this.owner.owner;
        int i = BinderDefaults.INITIAL_VALUE;
        IBinder binder = this.binder;
        ResultCallback4 service;
        if (binder == null) {
            service = null;
        } else {
            // A local interface of type ResultCallback4 means the service lives in this process
            // and is used directly; otherwise calls go through an AppUpdateServiceProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            service = localInterface instanceof ResultCallback4 ? (ResultCallback4) localInterface : new AppUpdateServiceProxy(binder);
        }
        connectionHelper.service = service;
        ServiceLogger logger = connectionHelper.logger;
        logger.debug("linkToDeath");
        try {
            connectionHelper.service.asBinder().linkToDeath(connectionHelper.deathRecipient, 0);
        } catch (RemoteException e) {
            logger.error(e, "linkToDeath failed");
        }
        connectionHelper.binding = false;
        // Queued tasks run in order on this thread, and the list is cleared only after all of them
        // have run.
        for (Runnable runnable : (ArrayList<Runnable>) connectionHelper.pendingTasks) {
            runnable.run();
        }
        connectionHelper.pendingTasks.clear();
    }
}
