/*
 * Holds a required phone string and a nullable LoginCompleteNavigation, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "phone" and "navigation". The from-methods
 * read back exactly the keys the to-methods write, so the key strings must stay identical on both
 * sides. Whether navigation is stored as a Parcelable or a Serializable depends on the declared
 * class LoginCompleteNavigation, not on the runtime value, so every call takes the same branch.
 * Both readers reject a missing key for either argument, even though navigation itself may be
 * null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import java.io.Serializable

data class IndividualCodeFragmentArgs(
  val phone: String,
  val navigation: LoginCompleteNavigation?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    // Parcelable is checked first, so a class implementing both interfaces goes through
    // putParcelable; a null navigation is still written, which keeps the key present for
    // fromBundle.
    if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    } else {
      // Reached only if LoginCompleteNavigation implements neither interface; Java enums are
      // Serializable and take the branch above.
      throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone", this.phone)
    if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.set("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.set("navigation", this.navigation as Serializable?)
    } else {
      throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IndividualCodeFragmentArgs {
      // Sets the class loader before any read so the Bundle can instantiate the app's own
      // Parcelable classes when it unparcels navigation.
      bundle.classLoader = IndividualCodeFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        // A present key with a null value is rejected just like a missing key, so a Bundle mapping
        // "phone" to null throws here.
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __navigation : LoginCompleteNavigation?
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          __navigation = bundle.get("navigation") as LoginCompleteNavigation?
        } else {
          throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Navigation has no null check: a Bundle with "phone" = "123" and "navigation" = null
        // yields IndividualCodeFragmentArgs("123", null), but a Bundle with no "navigation" key
        // throws.
        throw IllegalArgumentException("Required argument \"navigation\" is missing and does not have an android:defaultValue")
      }
      return IndividualCodeFragmentArgs(__phone, __navigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndividualCodeFragmentArgs {
      // Same missing-key and null-phone rules as fromBundle, but values come straight from the
      // handle's entries with no class loader step.
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __navigation : LoginCompleteNavigation?
      if (savedStateHandle.contains("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          __navigation = savedStateHandle["navigation"]
        } else {
          throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigation\" is missing and does not have an android:defaultValue")
      }
      return IndividualCodeFragmentArgs(__phone, __navigation)
    }
  }
}
