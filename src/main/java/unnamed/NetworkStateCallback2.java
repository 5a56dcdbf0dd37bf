/*
 * Forwards Android network callbacks to the owning NetworkConnectivityMonitor, passing the network
 * with true when it becomes available and false when it is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
    public final NetworkConnectivityMonitor owner;

    public NetworkStateCallback2(NetworkConnectivityMonitor networkConnectivityMonitor) {
        this.owner = networkConnectivityMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        NetworkConnectivityMonitor.onNetworkChanged(this.owner, network, true);
    }

    @Override
    public final void onLost(Network network) {
        NetworkConnectivityMonitor.onNetworkChanged(this.owner, network, false);
    }
}
