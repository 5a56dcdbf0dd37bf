/*
 * Carries the prelogin flow screen's optional AuthNavigation argument to and from a Bundle or a
 * SavedStateHandle under the single key "navigation". Reading and writing both choose how to store
 * it by testing the AuthNavigation class, not the value, for Parcelable or Serializable, so every
 * call takes the same branch. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. When the key is absent, navigation comes back as null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.flow

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation

import java.io.Serializable

data class PreloginFlowFragmentArgs(
    val navigation: AuthNavigation? = null,
) : NavArgs {
    @Suppress("CHECKRESULT")
    @SuppressWarnings("deprecation")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If AuthNavigation is neither Parcelable nor Serializable, no key is written, and the
        // matching reader then returns null instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
            result.putParcelable("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
            result.putSerializable("navigation", this.navigation as Serializable?)
        }
        return result
    }

    @Suppress("CHECKRESULT")
    @SuppressWarnings("deprecation")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
            result["navigation"] = this.navigation as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
            result["navigation"] = this.navigation as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CHECKRESULT")
        @SuppressWarnings("deprecation")
        fun fromBundle(bundle: Bundle): PreloginFlowFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the app's own Parcelable
            // class when get runs.
            bundle.classLoader = PreloginFlowFragmentArgs::class.java.classLoader
            val __navigation : AuthNavigation?
            if (bundle.containsKey("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(AuthNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    __navigation = bundle.get("navigation") as AuthNavigation?
                } else {
                    throw UnsupportedOperationException(AuthNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return PreloginFlowFragmentArgs(__navigation)
        }

        @JvmStatic
        @Suppress("CHECKRESULT")
        @SuppressWarnings("deprecation")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreloginFlowFragmentArgs {
            val __navigation : AuthNavigation?
            if (savedStateHandle.contains("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(AuthNavigation::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    // The value is read through the handle's generic get and typed as
                    // AuthNavigation? by the declared variable.
                    __navigation = savedStateHandle["navigation"]
                } else {
                    throw UnsupportedOperationException(AuthNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return PreloginFlowFragmentArgs(__navigation)
        }
    }
}
