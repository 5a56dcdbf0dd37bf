/*
 * Process-wide connectivity watcher that fans network changes out to a set of listeners. A lazily
 * created singleton wraps the application context, and its inner state memoizes the
 * ConnectivityManager and owns a NetworkCallback whose availability and loss events are posted to
 * a UI-thread handler. Listeners must be added before registerNetworkCallback is called, because
 * that method does nothing while the set is empty. A failed registration leaves registered false,
 * so a later call tries again.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConnectivityMonitor {
    public static volatile ConnectivityMonitor instance;
    public final ConnectivityState state;
    public boolean registered;
    /**
     * Read under this object's monitor by the fan-out, which copies the set before iterating so
     * changes to the set during dispatch do not disturb the loop.
     */
    public final HashSet listeners = new HashSet();

    public ConnectivityMonitor(Context context) {
        ConnectivityManagerSupplier supplier = new ConnectivityManagerSupplier(context);
        MemoizedSupplier memoizedSupplier = new MemoizedSupplier(supplier);
        NetworkMonitor.Listener listener = new NetworkMonitor.Listener() {
            @Override
            public final void onConnectivityChanged(boolean z) {
                // The main-thread check runs before dispatch, and events reach this point through
                // the UI-thread handler used by the network callback.
                SizeValidator.assertMainThread();
                ArrayList arrayList;
                synchronized (ConnectivityMonitor.this) {
                    arrayList = new ArrayList(ConnectivityMonitor.this.listeners);
                }
                for (NetworkMonitor.Listener item : (ArrayList<NetworkMonitor.Listener>) arrayList) {
                    item.onConnectivityChanged(z);
                }
            }
        };
        this.state = new ConnectivityState(memoizedSupplier, listener);
    }

    public static ConnectivityMonitor getInstance(Context context) {
        // Double-checked locking: the volatile field makes an instance created by one thread
        // visible to others at the unlocked outer check.
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    // The application context is stored so the singleton does not keep a
                    // short-lived context such as an activity alive.
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void registerNetworkCallback() {
        // Both an earlier successful registration and an empty listener set make this a no-op.
        if (this.registered || this.listeners.isEmpty()) {
            return;
        }
        ConnectivityState connectivityState = this.state;
        MemoizedSupplier managerSupplier = connectivityState.connectivityManagerSupplier;
        // Seeds the connected flag from the currently active network before callbacks start, so
        // the flag reflects the state at registration rather than its default false.
        connectivityState.connected = ((ConnectivityManager) managerSupplier.get()).getActiveNetwork() != null;
        boolean z = true;
        try {
            ((ConnectivityManager) managerSupplier.get()).registerDefaultNetworkCallback(connectivityState.networkCallback);
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
            z = false;
        }
        // Only a successful registration sets the flag. A RuntimeException from the manager is
        // logged at warning level (5) when that level is enabled and leaves the flag false.
        this.registered = z;
    }

    public static final class ConnectivityState {
        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network) {
                // NetworkCallback events arrive off the main thread, so each one is wrapped with
                // its new availability and posted to the UI-thread handler.
                SizeValidator.getUiThreadHandler().post(new NetworkStateRunnable(this, true));
            }

            @Override
            public final void onLost(Network network) {
                SizeValidator.getUiThreadHandler().post(new NetworkStateRunnable(this, false));
            }
        };
        public final MemoizedSupplier connectivityManagerSupplier;
        public final NetworkMonitor.Listener listener;
        public boolean connected;

        public ConnectivityState(MemoizedSupplier managerSupplier, NetworkMonitor.Listener listener) {
            this.connectivityManagerSupplier = managerSupplier;
            this.listener = listener;
        }
    }
}
