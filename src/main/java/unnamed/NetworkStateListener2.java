/*
 * Ties a connectivity callback to lifecycle events on a shared ConnectivityMonitor looked up from
 * the application context. onStart adds the callback and calls registerNetworkCallback. onStop
 * removes it and unregisters the system network callback once no listeners remain. onDestroy does
 * nothing, so onStop must run for the callback to be dropped.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkStateListener2 implements LifecycleAware {
    public final Context appContext;
    public final ConnectivityWatcher.Callback listener;

    public NetworkStateListener2(Context context, ConnectivityWatcher.Callback listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(this.appContext);
        ConnectivityWatcher.Callback callback = this.listener;
        // Both onStart and onStop change the listener set and registration state under the
        // monitor's lock, so calls from different instances do not interleave.
        synchronized(monitor) {
            monitor.listeners.add(callback);
            monitor.registerNetworkCallback();
        }
    }

    @Override
    public final void onStop() {
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(this.appContext);
        ConnectivityWatcher.Callback callback = this.listener;
        synchronized(monitor) {
            monitor.listeners.remove(callback);
            // Unregister once the last listener is gone.
            if (monitor.registered && monitor.listeners.isEmpty()) {
                ConnectivityMonitor.ConnectivityState state = monitor.state;
                ((ConnectivityManager) state.connectivityManagerSupplier.get()).unregisterNetworkCallback(state.networkCallback);
                // Cleared so the monitor's flag matches the system callback just unregistered.
                monitor.registered = false;
            }

        }
    }
}
