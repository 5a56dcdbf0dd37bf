/*
 * Navigation arguments rebuilt from a Bundle by fromBundle. url is required and must not be null.
 * The three flags fall back to the same defaults as the constructor.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class GameWebViewFragmentArgs(
  val url: String,
  val showNavigation: Boolean = true,
  val isFullScreenMode: Boolean = false,
  val isFullScreenWithMainTab: Boolean = false,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameWebViewFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(GameWebViewFragmentArgs::class.java.classLoader)
      val url: String?
      if (bundle.containsKey("url")) {
        url = bundle.getString("url")
        // A present key holding null is rejected like a missing key, so url is never null after
        // this point.
        if (url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // Each flag checks containsKey first, because getBoolean alone returns false for a missing
      // key and would lose the true default.
      val showNavigation: Boolean =
        if (bundle.containsKey("showNavigation")) bundle.getBoolean("showNavigation") else true
      val isFullScreenMode: Boolean =
        if (bundle.containsKey("isFullScreenMode")) bundle.getBoolean("isFullScreenMode") else false
      val isFullScreenWithMainTab: Boolean =
        if (bundle.containsKey("isFullScreenWithMainTab")) bundle.getBoolean("isFullScreenWithMainTab") else false
      return GameWebViewFragmentArgs(url, showNavigation, isFullScreenMode, isFullScreenWithMainTab)
    }
  }
}
