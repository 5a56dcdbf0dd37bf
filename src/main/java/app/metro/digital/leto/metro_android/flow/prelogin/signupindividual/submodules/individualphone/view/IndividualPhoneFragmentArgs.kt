/*
 * Carries the single optional loginCompleteNavigation argument for the individual phone screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "loginCompleteNavigation".
 * Each direction checks at runtime whether LoginCompleteNavigation is Parcelable or Serializable
 * and stores or reads the value to match, trying Parcelable first. A missing key reads back as
 * null, the same as the constructor default.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import java.io.Serializable

data class IndividualPhoneFragmentArgs(
    val loginCompleteNavigation: LoginCompleteNavigation? = null
) : NavArgs {
    /**
     * The cast warning is suppressed because which cast applies is only known at runtime. A null
     * value is still written under the key, so fromBundle finds the key and returns null. If the
     * type is neither Parcelable nor Serializable, the Bundle comes back empty.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
            result.putParcelable("loginCompleteNavigation",
                this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java))
            {
            result.putSerializable("loginCompleteNavigation",
                this.loginCompleteNavigation as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle, storing the value in a fresh SavedStateHandle under the same key with
        // the same type checks.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
            result.set("loginCompleteNavigation", this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
            result.set("loginCompleteNavigation", this.loginCompleteNavigation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualPhoneFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal this app's own Parcelable class
            // instead of relying on the system class loader.
            bundle.setClassLoader(IndividualPhoneFragmentArgs::class.java.classLoader)
            val __loginCompleteNavigation : LoginCompleteNavigation?
            if (bundle.containsKey("loginCompleteNavigation")) {
                // Only a present key reaches this check: an unsupported type throws here rather
                // than reading the value, while an absent key yields null in the branch below.
                if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
                    __loginCompleteNavigation =
                            bundle.get("loginCompleteNavigation") as LoginCompleteNavigation?
                } else {
                    throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __loginCompleteNavigation = null
            }
            return IndividualPhoneFragmentArgs(__loginCompleteNavigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndividualPhoneFragmentArgs {
            val __loginCompleteNavigation : LoginCompleteNavigation?
            if (savedStateHandle.contains("loginCompleteNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
                    __loginCompleteNavigation =
                            savedStateHandle.get<LoginCompleteNavigation?>("loginCompleteNavigation")
                } else {
                    throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __loginCompleteNavigation = null
            }
            return IndividualPhoneFragmentArgs(__loginCompleteNavigation)
        }
    }
}
