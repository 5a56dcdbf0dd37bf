package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Helpers that read device state through a context. */
object ContextUtils {
    /** True when the connectivity service reports a connected network. */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager != null && NetworkChecker.isConnected(manager)
    }
}
