/*
 * Takes a snapshot of the active network and returns it as one NetworkStatus. Connected comes from
 * the legacy NetworkInfo and validated from the capabilities. Metered and not-roaming flags are
 * added. A SecurityException while reading capabilities is logged and leaves validated false, so
 * the read still completes.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class NetworkStateReader {
    public static final String TAG = Logger3.createTag("NetworkStateTracker");

    public static final NetworkStatus getNetworkState(ConnectivityManager connectivityManager) {
        boolean isConnected;
        connectivityManager.getClass();
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isValidated = false;
        // A missing NetworkInfo counts as disconnected.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        try {
            Network network = ActiveNetworkLookup.getActiveNetwork(connectivityManager);
            NetworkCapabilities activeNetworkCapabilities = NetworkHelper.getActiveNetworkCapabilities(connectivityManager, network);
            // When there are no capabilities, for example with no active network, validated stays
            // false.
            if (activeNetworkCapabilities != null) {
                // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
                isValidated = NetworkHelper.hasNetworkCapability(activeNetworkCapabilities, 16);
            }
        } catch (SecurityException e) {
            Logger3.getInstance().errorWithCause(TAG, "Unable to validate active network", e);
        }
        // Not-roaming is true only when NetworkInfo exists and reports no roaming. When
        // NetworkInfo is absent, it is false.
        return new NetworkStatus(isConnected, isValidated, connectivityManager.isActiveNetworkMetered(), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
