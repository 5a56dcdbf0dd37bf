/*
 * Carries the nine optional navigation arguments of the individual gender screen and converts them
 * to and from a Bundle or a SavedStateHandle, using each property's name as its key. The two
 * object arguments are written as Parcelable or Serializable, and which one is chosen depends on
 * which interface their class implements, checked by reflection at runtime. On the way back, a
 * missing key falls back to the same default the constructor uses (null, 0 or false). So an
 * instance written with toBundle and read with fromBundle, or with the SavedStateHandle pair,
 * comes back equal to itself.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * Every property has a default, so any subset of keys can be missing when the object is rebuilt.
 */
data class IndividualGenderFragmentArgs(
  val loginCompleteNavigation: LoginCompleteNavigation? = null,
  val cardholder: Cardholder? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val birthDate: String? = null,
  val email: String? = null,
  val typeFragment: Int = 0,
  val isBack: Boolean = false,
  val isPreRegistration: Boolean = false
) : NavArgs {
  /**
   * The cast is only reached on the branch whose interface check passed, so the warning it would
   * raise is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable. A class that implements neither is not written at all, and fromBundle then
    // yields null for it.
    if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.putParcelable("loginCompleteNavigation",
          this.loginCompleteNavigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.putSerializable("loginCompleteNavigation",
          this.loginCompleteNavigation as Serializable?)
    }
    // Follows the same rule as loginCompleteNavigation: Parcelable wins, and neither interface
    // means no key is written.
    if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
      result.putParcelable("cardholder", this.cardholder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
      result.putSerializable("cardholder", this.cardholder as Serializable?)
    }
    // Null strings are still put, so the key exists with a null value, and getString reads it back
    // as null.
    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    result.putString("birthDate", this.birthDate)
    result.putString("email", this.email)
    // Primitive values are always written, defaults included. For example, typeFragment = 0 stores
    // 0 under the key.
    result.putInt("typeFragment", this.typeFragment)
    result.putBoolean("isBack", this.isBack)
    result.putBoolean("isPreRegistration", this.isPreRegistration)
    return result
  }

  /**
   * Uses exactly the keys and type choices of toBundle, so fromSavedStateHandle can read back what
   * this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.set("loginCompleteNavigation", this.loginCompleteNavigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.set("loginCompleteNavigation", this.loginCompleteNavigation as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
      result.set("cardholder", this.cardholder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
      result.set("cardholder", this.cardholder as Serializable?)
    }
    result.set("firstName", this.firstName)
    result.set("lastName", this.lastName)
    result.set("birthDate", this.birthDate)
    result.set("email", this.email)
    result.set("typeFragment", this.typeFragment)
    result.set("isBack", this.isBack)
    result.set("isPreRegistration", this.isPreRegistration)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IndividualGenderFragmentArgs {
      // Setting the class loader before any read lets the Bundle find the app's own Parcelable
      // classes when it unpacks them.
      bundle.classLoader = IndividualGenderFragmentArgs::class.java.classLoader
      val __loginCompleteNavigation : LoginCompleteNavigation?
      if (bundle.containsKey("loginCompleteNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          // The interface check only decides whether to read the key; the cast still fails if a
          // value of another type sits under the key.
          __loginCompleteNavigation = bundle.get("loginCompleteNavigation") as LoginCompleteNavigation?
        } else {
          // This depends only on the class and not on the value, so for a given build it either
          // throws every time the key is present or never throws.
          throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginCompleteNavigation = null
      }
      val __cardholder : Cardholder?
      if (bundle.containsKey("cardholder")) {
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java) ||
            Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          // Read the same way as loginCompleteNavigation, with the same cast and the same
          // interface requirement.
          __cardholder = bundle.get("cardholder") as Cardholder?
        } else {
          throw UnsupportedOperationException(Cardholder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cardholder = null
      }
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
      } else {
        __firstName = null
      }
      val __lastName : String?
      if (bundle.containsKey("lastName")) {
        __lastName = bundle.getString("lastName")
      } else {
        __lastName = null
      }
      val __birthDate : String?
      if (bundle.containsKey("birthDate")) {
        __birthDate = bundle.getString("birthDate")
      } else {
        __birthDate = null
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      val __typeFragment : Int
      if (bundle.containsKey("typeFragment")) {
        // If the key holds null or a value of another type, Bundle.getInt returns 0 instead of
        // throwing. That matches the missing-key default.
        __typeFragment = bundle.getInt("typeFragment")
      } else {
        __typeFragment = 0
      }
      val __isBack : Boolean
      if (bundle.containsKey("isBack")) {
        // Like getInt, getBoolean falls back to false when the stored value is null or has another
        // type.
        __isBack = bundle.getBoolean("isBack")
      } else {
        __isBack = false
      }
      val __isPreRegistration : Boolean
      if (bundle.containsKey("isPreRegistration")) {
        __isPreRegistration = bundle.getBoolean("isPreRegistration")
      } else {
        __isPreRegistration = false
      }
      return IndividualGenderFragmentArgs(__loginCompleteNavigation, __cardholder, __firstName,
          __lastName, __birthDate, __email, __typeFragment, __isBack, __isPreRegistration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndividualGenderFragmentArgs {
      // Mirrors fromBundle, but reads through contains and get on the handle instead of through
      // Bundle accessors.
      val __loginCompleteNavigation : LoginCompleteNavigation?
      if (savedStateHandle.contains("loginCompleteNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          __loginCompleteNavigation =
              savedStateHandle.get<LoginCompleteNavigation?>("loginCompleteNavigation")
        } else {
          throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginCompleteNavigation = null
      }
      val __cardholder : Cardholder?
      if (savedStateHandle.contains("cardholder")) {
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java) ||
            Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          __cardholder = savedStateHandle.get<Cardholder?>("cardholder")
        } else {
          throw UnsupportedOperationException(Cardholder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cardholder = null
      }
      val __firstName : String?
      if (savedStateHandle.contains("firstName")) {
        __firstName = savedStateHandle["firstName"]
      } else {
        __firstName = null
      }
      val __lastName : String?
      if (savedStateHandle.contains("lastName")) {
        __lastName = savedStateHandle["lastName"]
      } else {
        __lastName = null
      }
      val __birthDate : String?
      if (savedStateHandle.contains("birthDate")) {
        __birthDate = savedStateHandle["birthDate"]
      } else {
        __birthDate = null
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      // The value is declared nullable because the handle can hold null under a key. A key that is
      // present with a null value is rejected, while a missing key gives 0. For example, setting
      // typeFragment to null throws IllegalArgumentException, but having no typeFragment entry
      // yields 0.
      val __typeFragment : Int?
      if (savedStateHandle.contains("typeFragment")) {
        __typeFragment = savedStateHandle["typeFragment"]
        if (__typeFragment == null) {
          throw IllegalArgumentException("Argument \"typeFragment\" of type integer does not support null values")
        }
      } else {
        __typeFragment = 0
      }
      val __isBack : Boolean?
      if (savedStateHandle.contains("isBack")) {
        // Same rule as typeFragment: a key present with a null value throws, and a missing key
        // gives false.
        __isBack = savedStateHandle["isBack"]
        if (__isBack == null) {
          throw IllegalArgumentException("Argument \"isBack\" of type boolean does not support null values")
        }
      } else {
        __isBack = false
      }
      val __isPreRegistration : Boolean?
      if (savedStateHandle.contains("isPreRegistration")) {
        // Same rule: a key present with a null value throws, and a missing key gives false.
        __isPreRegistration = savedStateHandle["isPreRegistration"]
        if (__isPreRegistration == null) {
          throw IllegalArgumentException("Argument \"isPreRegistration\" of type boolean does not support null values")
        }
      } else {
        __isPreRegistration = false
      }
      // The arguments are passed by position, so their order must follow the constructor's
      // parameter order.
      return IndividualGenderFragmentArgs(__loginCompleteNavigation, __cardholder, __firstName,
          __lastName, __birthDate, __email, __typeFragment, __isBack, __isPreRegistration)
    }
  }
}
