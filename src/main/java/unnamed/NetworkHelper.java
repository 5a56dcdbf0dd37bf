/*
 * Thin static wrappers over ConnectivityManager and NetworkCapabilities. Each one null-checks its
 * receiver and then delegates. They read a network's capabilities, test a single capability, or
 * unregister a network callback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkHelper {
    public static final NetworkCapabilities getActiveNetworkCapabilities(ConnectivityManager connectivityManager, Network network) {
        connectivityManager.getClass();
        // This can return null, for example for a null or unknown network, so callers must check
        // the result.
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static final boolean hasNetworkCapability(NetworkCapabilities networkCapabilities, int i) {
        networkCapabilities.getClass();
        return networkCapabilities.hasCapability(i);
    }

    public static final void unregisterCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.getClass();
        // Both arguments are checked before the platform call.
        networkCallback.getClass();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
