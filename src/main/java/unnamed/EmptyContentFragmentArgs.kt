/*
 * Navigation arguments for an empty-content screen, holding one optional params value. fromBundle
 * reads the "params" key from a Bundle. A missing key gives null, which is the same as the
 * constructor default.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams

import java.io.Serializable

data class EmptyContentFragmentArgs(
    val params: EmptyContentScreenParams? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmptyContentFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the stored params object
            // can be unmarshalled with the app's classes.
            bundle.classLoader = EmptyContentFragmentArgs::class.java.classLoader
            val __params: EmptyContentScreenParams?
            if (bundle.containsKey("params")) {
                // The type check runs only when the key exists, and it throws if
                // EmptyContentScreenParams is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(EmptyContentScreenParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmptyContentScreenParams::class.java)
                ) {
                    __params = bundle.get("params") as EmptyContentScreenParams?
                } else {
                    throw UnsupportedOperationException(
                        EmptyContentScreenParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key and a key stored with a null value both end up as params = null.
                __params = null
            }
            return EmptyContentFragmentArgs(params = __params)
        }
    }
}
