/*
 * Navigation arguments for the shops router screen, holding an optional ShopsNavigation that
 * fromBundle reads back from a Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.flow.shops.ShopsNavigation
import java.io.Serializable

public data class ShopsRouterFragmentArgs(
  public val navigation: ShopsNavigation? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShopsRouterFragmentArgs {
      // Sets the class loader so that a stored ShopsNavigation object can be rebuilt from the
      // bundle.
      bundle.setClassLoader(ShopsRouterFragmentArgs::class.java.classLoader)
      val __navigation : ShopsNavigation?
      if (bundle.containsKey("navigation")) {
        // This runtime type check fails for any bundle that has the key if ShopsNavigation is
        // neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(ShopsNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
          __navigation = bundle.get("navigation") as ShopsNavigation?
        } else {
          throw UnsupportedOperationException("${ShopsNavigation::class.java.name}" +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields null, matching the constructor default.
        __navigation = null
      }
      return ShopsRouterFragmentArgs(__navigation)
    }
  }
}
