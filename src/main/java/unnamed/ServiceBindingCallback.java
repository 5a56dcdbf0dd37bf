/*
 * Receives the service-binding result for a connection attempt and forwards it to the
 * ConnectionManager, which is held only weakly. Work happens only while the manager is still
 * reachable, and only on the API manager's looper thread. It runs under the manager's lock, and
 * only while the manager reports valid state 0.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ServiceBindingCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {

    public final WeakReference managerReference;
    public final ApiDescriptor listener;
    public final boolean allowRetry;

    public ServiceBindingCallback(ConnectionManager managerInstance, ApiDescriptor listener, boolean allowRetry) {
        // The weak reference keeps this callback from holding the manager alive. Once the manager
        // is collected, reports are ignored.
        this.managerReference = new WeakReference<>(managerInstance);
        this.listener = listener;
        this.allowRetry = allowRetry;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {

        ConnectionManager manager = (ConnectionManager) this.managerReference.get();
        if (manager != null) {
            Lock lock = manager.lock;

            GoogleApiManager googleApiManager = manager.client.apiManager;
            // Checks the thread before taking the lock, so a wrong-thread call fails without
            // locking.
            Preconditions2.checkState("onReportServiceBinding must be called on the GoogleApiClient handler thread", Looper.myLooper() == googleApiManager.looper);
            lock.lock();
            try {
                // In any other state the result is dropped.
                if (manager.isValidState(0)) {
                    if (!result.isSuccess()) {
                        manager.handleConnectionFailure(result, this.listener, this.allowRetry);
                    }
                    // Runs whether or not a failure was just handled, so pending connections can
                    // still complete after one API fails.
                    if (manager.hasPendingConnections()) {
                        manager.completeConnection();
                    }
                }
            } finally {
                // Unlocking in finally releases the lock even if failure handling throws.
                lock.unlock();
            }
        }
    }
}
