/*
 * Ends one call on a shared service connection while holding the manager's lock. It decrements the
 * active-call count and unbinds only when no calls remain. afterUnbind runs whenever no calls
 * remain, even if no service was bound.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceUnbinder2 extends SafeRunnable {
    public final ConnectionHelper manager;

    public ServiceUnbinder2(ConnectionHelper connectionHelper) {
        this.manager = connectionHelper;
    }

    @Override
    public final void execute() {
        synchronized (this.manager.lock) {
            AtomicInteger atomicInteger = this.manager.activeCalls;
            boolean z = true;
            // Example: a count of 2 becomes 1 and the connection stays open. A count of 1 becomes
            // 0 and it unbinds. A count of 0 or less is not decremented and also leads to
            // unbinding.
            if (atomicInteger.get() <= 0 || atomicInteger.decrementAndGet() <= 0) {
                z = false;
            }
            ConnectionHelper connectionHelper = this.manager;
            if (!z) {
                if (connectionHelper.service != null) {
                    connectionHelper.logger.log("Unbind from service.");
                    ConnectionHelper connectionHelper2 = this.manager;
                    connectionHelper2.context.unbindService(connectionHelper2.connection);
                    ConnectionHelper connectionHelper3 = this.manager;
                    // Cleared after unbindService so the manager no longer holds the old service
                    // or connection.
                    connectionHelper3.bound = false;
                    connectionHelper3.service = null;
                    connectionHelper3.connection = null;
                }
                this.manager.afterUnbind();
            } else {
                connectionHelper.logger.log("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
