/*
 * Carries the four arguments of a web view destination and rebuilds them from a Bundle through
 * fromBundle, which requires url and toolbarTitle keys and gives the two flags defaults.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String,
    val toolbarTitle: String?,
    val showSearch: Boolean,
    val isFullScreenWithMainTab: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url: String
            if (bundle.containsKey("url")) {
                // A present key holding null is rejected, as is a missing one.
                url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val toolbarTitle: String?
            if (bundle.containsKey("toolbarTitle")) {
                // The key must exist but may map to null.
                toolbarTitle = bundle.getString("toolbarTitle")
            } else {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
            }
            // A missing showSearch key means true and a missing isFullScreenWithMainTab key means
            // false.
            return WebViewFragmentArgs(url, toolbarTitle, if (bundle.containsKey("showSearch")) bundle.getBoolean("showSearch") else true, if (bundle.containsKey("isFullScreenWithMainTab")) bundle.getBoolean("isFullScreenWithMainTab") else false)
        }
    }
}
