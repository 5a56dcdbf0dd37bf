/*
 * Holds the optional basket navigation argument and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "navigation". The two to-methods write the value, and the two
 * static from-methods read it back into a new instance. When the key is absent, reading gives
 * null, the same as the constructor default.
 */
package app.metro.digital.leto.metro_android.flow.basket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BasketFlowFragmentArgs(
    val navigation: BasketNavigation? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // BasketNavigation extends Parcelable, so this branch is the one taken and the value is
        // stored with putParcelable. A null navigation is still written as a present key holding
        // null.
        if (Parcelable::class.java.isAssignableFrom(BasketNavigation::class.java)) {
            result.putParcelable("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BasketNavigation::class.java)) {
            result.putSerializable("navigation", this.navigation as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This follows the same type check as toBundle, so a value written through either method
        // is read back under the same key.
        if (Parcelable::class.java.isAssignableFrom(BasketNavigation::class.java)) {
            result.set("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BasketNavigation::class.java)) {
            result.set("navigation", this.navigation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BasketFlowFragmentArgs {
            // The bundle needs this class's class loader to unmarshal the Parcelable subclasses of
            // the sealed BasketNavigation.
            bundle.classLoader = BasketFlowFragmentArgs::class.java.classLoader
            val __navigation : BasketNavigation?
            if (bundle.containsKey("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(BasketNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(BasketNavigation::class.java)) {
                    // The stored value is cast straight to BasketNavigation, so an entry of
                    // another type under this key fails with a ClassCastException.
                    __navigation = bundle.get("navigation") as BasketNavigation?
                } else {
                    throw UnsupportedOperationException(BasketNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return BasketFlowFragmentArgs(__navigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BasketFlowFragmentArgs {
            val __navigation : BasketNavigation?
            if (savedStateHandle.contains("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(BasketNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(BasketNavigation::class.java)) {
                    __navigation = savedStateHandle.get<BasketNavigation?>("navigation")
                } else {
                    throw UnsupportedOperationException(BasketNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return BasketFlowFragmentArgs(__navigation)
        }
    }
}
