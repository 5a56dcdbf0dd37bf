/*
 * Carries one optional CommonNavigation argument for a navigation destination and converts it to
 * and from a Bundle or a SavedStateHandle under the key "navigation". When writing, it uses
 * Parcelable storage if the CommonNavigation type implements Parcelable, and Serializable storage
 * otherwise. When reading, it checks the same interfaces and casts the stored value back. A
 * missing key gives an args object whose navigation is null, so writer and reader must agree on
 * the key.
 */
package app.metro.digital.leto.metro_android.flow.common

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CommonRouterFragmentArgs(
    val navigation: CommonNavigation? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the CommonNavigation class, not the value, so a null navigation is
        // still written as a null entry under the key. If the type implements neither interface,
        // the returned bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(CommonNavigation::class.java)) {
            result.putParcelable("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavigation::class.java)) {
            result.putSerializable("navigation", this.navigation as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CommonNavigation::class.java)) {
            result.set("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavigation::class.java)) {
            result.set("navigation", this.navigation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonRouterFragmentArgs {
            // Setting the class loader before reading lets the bundle rebuild CommonNavigation
            // from the app's own classes.
            bundle.classLoader = CommonRouterFragmentArgs::class.java.classLoader
            val __navigation : CommonNavigation?
            if (bundle.containsKey("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(CommonNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonNavigation::class.java)) {
                    __navigation = bundle.get("navigation") as CommonNavigation?
                } else {
                    throw UnsupportedOperationException(CommonNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return CommonRouterFragmentArgs(__navigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommonRouterFragmentArgs {
            val __navigation : CommonNavigation?
            if (savedStateHandle.contains("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(CommonNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonNavigation::class.java)) {
                    __navigation = savedStateHandle.get<CommonNavigation?>("navigation")
                } else {
                    throw UnsupportedOperationException(CommonNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return CommonRouterFragmentArgs(__navigation)
        }
    }
}
