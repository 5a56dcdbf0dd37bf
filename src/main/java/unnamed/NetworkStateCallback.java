/*
 * Bridges Android connectivity callbacks to a NetworkStateTracker. On a capability change or a
 * lost network, it logs the event, rereads the current state through the tracker's
 * ConnectivityManager, and passes that state to the tracker.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateTracker tracker;

    public NetworkStateCallback(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        Logger2.getInstance().debug(NetworkStateReader.TAG, "Network capabilities changed: " + networkCapabilities);
        NetworkStateTracker networkStateTracker = this.tracker;
        // The state is read afresh from the ConnectivityManager rather than from the callback's
        // arguments, so the tracker gets the manager's current view.
        networkStateTracker.onNetworkStateChanged(NetworkStateReader.getNetworkState(networkStateTracker.connectivityManager));
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        Logger2.getInstance().debug(NetworkStateReader.TAG, "Network connection lost");
        NetworkStateTracker networkStateTracker = this.tracker;
        networkStateTracker.onNetworkStateChanged(NetworkStateReader.getNetworkState(networkStateTracker.connectivityManager));
    }
}
