/*
 * Tells whether the active network can be used: true only when its capabilities list Wi-Fi,
 * Ethernet or cellular transport, false when the capabilities are null or list only other
 * transports.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkAvailability {
    public static final NetworkAvailability INSTANCE = new NetworkAvailability();

    public static boolean hasUsableNetwork(ConnectivityManager connManager) {
        Network activeNetwork = connManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(activeNetwork);
        // Any one of the three transports is enough.
        return !(networkCapabilities == null
                || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)));
    }
}
