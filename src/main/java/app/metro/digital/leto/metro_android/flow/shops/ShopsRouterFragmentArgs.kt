/*
 * Carries navigation arguments for the shops router screen: one optional ShopsNavigation under the
 * key "navigation". fromBundle and fromSavedStateHandle read the value back and give null when the
 * key is absent. toBundle and toSavedStateHandle write it as Parcelable or Serializable, whichever
 * ShopsNavigation implements, and check Parcelable first.
 */
package app.metro.digital.leto.metro_android.flow.shops

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ShopsRouterFragmentArgs(
    val navigation: ShopsNavigation? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopsRouterFragmentArgs {
            // The class loader is set so that a Parcelable read from the bundle can resolve
            // ShopsNavigation's class.
            bundle.classLoader = ShopsRouterFragmentArgs::class.java.classLoader
            val __navigation : ShopsNavigation?
            if (bundle.containsKey("navigation")) {
                // The check is made against the declared class, not the stored value, so a present
                // key with an unsupported type throws even when the value is null.
                if (Parcelable::class.java.isAssignableFrom(ShopsNavigation::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
                    __navigation = bundle.get("navigation") as ShopsNavigation?
                } else {
                    throw UnsupportedOperationException(ShopsNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return ShopsRouterFragmentArgs(__navigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShopsRouterFragmentArgs {
            val __navigation : ShopsNavigation?
            if (savedStateHandle.contains("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(ShopsNavigation::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
                    __navigation = savedStateHandle["navigation"]
                } else {
                    throw UnsupportedOperationException(ShopsNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return ShopsRouterFragmentArgs(__navigation)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable wins when ShopsNavigation is both kinds. If it is neither, the key is left
        // out and fromBundle later yields null. A null navigation is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
            __result.putParcelable("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
            __result.putSerializable("navigation", this.navigation as Serializable?)
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
            __result["navigation"] = this.navigation as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
            __result["navigation"] = this.navigation as Serializable?
        }
        return __result
    }
}
