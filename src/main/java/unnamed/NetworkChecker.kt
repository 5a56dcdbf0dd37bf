package unnamed

import android.net.ConnectivityManager

/** Reads whether the device has a connected network. */
object NetworkChecker {
    @Suppress("DEPRECATION")
    fun isConnected(manager: ConnectivityManager): Boolean = manager.activeNetworkInfo?.isConnected == true
}
