/*
 * Carries an optional CommonNavigation argument into and out of a Bundle under the key
 * "navigation". toBundle chooses putParcelable or putSerializable by checking at runtime which
 * interface CommonNavigation implements, and fromBundle reads the same key back, so both sides
 * must agree on that key string.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.flow.common.CommonNavigation

import java.io.Serializable

data class CommonRouterFragmentArgs(
    val navigation: CommonNavigation? = null
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // Parcelable is checked before Serializable; if CommonNavigation implements neither,
        // nothing is written, and fromBundle then returns null because the key is absent.
        if (!Parcelable::class.java.isAssignableFrom(CommonNavigation::class.java)) {
            if (Serializable::class.java.isAssignableFrom(CommonNavigation::class.java)) {
                putSerializable("navigation", this@CommonRouterFragmentArgs.navigation as Serializable?)
            }
        } else {
            putParcelable("navigation", this@CommonRouterFragmentArgs.navigation as Parcelable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonRouterFragmentArgs {
            // Set first so the bundle can load CommonNavigation's class when the stored value is
            // unparcelled.
            bundle.setClassLoader(CommonRouterFragmentArgs::class.java.classLoader)
            return CommonRouterFragmentArgs(
                navigation = when {
                    !bundle.containsKey("navigation") -> null
                    Parcelable::class.java.isAssignableFrom(CommonNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonNavigation::class.java) -> bundle["navigation"] as CommonNavigation?
                    else -> throw UnsupportedOperationException(
                        "${CommonNavigation::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            )
        }
    }
}
