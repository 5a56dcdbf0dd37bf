/*
 * Holds nine optional arguments (a LoginCompleteNavigation, a Cardholder, four nullable strings,
 * an Int and two Booleans) and moves them between this data class and a Bundle or a
 * SavedStateHandle. Each from-method reads every key on its own and falls back to the constructor
 * default (null, 0 or false) when the key is absent, so any subset of keys, including none, yields
 * a valid object. The two object fields are stored as Parcelable or Serializable according to
 * their declared classes, with Parcelable preferred. Key strings equal the property names and must
 * match between writers and readers.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * Every parameter has a default, so IndividualEmailFragmentArgs() equals what fromBundle returns
 * for an empty Bundle: null objects, four null strings, typeFragment 0 and both flags false.
 */
data class IndividualEmailFragmentArgs(
  val loginCompleteNavigation: LoginCompleteNavigation? = null,
  val cardHolder: Cardholder? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val birthDate: String? = null,
  val email: String? = null,
  val typeFragment: Int = 0,
  val isBack: Boolean = false,
  val isPreRegistration: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If LoginCompleteNavigation implemented neither interface, no branch would run and the key
    // would be left out, which fromBundle then reads back as null instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.putSerializable("loginCompleteNavigation",
          this.loginCompleteNavigation as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
      result.putParcelable("cardHolder", this.cardHolder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
      result.putSerializable("cardHolder", this.cardHolder as Serializable?)
    }
    // putString accepts null, so each string key is written even when its property is null;
    // fromBundle then finds the key, and getString returns null, the same as the default.
    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    result.putString("birthDate", this.birthDate)
    result.putString("email", this.email)
    // Primitive fields are always written, so a round trip restores their exact values, e.g.
    // typeFragment 3 and isBack true come back as 3 and true.
    result.putInt("typeFragment", this.typeFragment)
    result.putBoolean("isBack", this.isBack)
    result.putBoolean("isPreRegistration", this.isPreRegistration)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.set("loginCompleteNavigation", this.loginCompleteNavigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
      result.set("loginCompleteNavigation", this.loginCompleteNavigation as Serializable?)
    }
    // Same Parcelable-first choice as in toBundle, keyed on the declared Cardholder class.
    if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
      result.set("cardHolder", this.cardHolder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
      result.set("cardHolder", this.cardHolder as Serializable?)
    }
    // The key is stored even for a null value, so contains() in fromSavedStateHandle reports it as
    // present and the read yields null.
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
    fun fromBundle(bundle: Bundle): IndividualEmailFragmentArgs {
      // The class loader must be set before bundle.get can rebuild the app's Parcelable objects
      // such as Cardholder.
      bundle.classLoader = IndividualEmailFragmentArgs::class.java.classLoader
      val __loginCompleteNavigation : LoginCompleteNavigation?
      if (bundle.containsKey("loginCompleteNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          // bundle.get returns the raw stored object and the cast checks it against
          // LoginCompleteNavigation: a stored null passes as null, while an object of another type
          // throws ClassCastException.
          __loginCompleteNavigation = bundle.get("loginCompleteNavigation") as
              LoginCompleteNavigation?
        } else {
          throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginCompleteNavigation = null
      }
      val __cardHolder : Cardholder?
      if (bundle.containsKey("cardHolder")) {
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java) ||
            Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          __cardHolder = bundle.get("cardHolder") as Cardholder?
        } else {
          throw UnsupportedOperationException(Cardholder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cardHolder = null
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
        // getInt is called only when the key exists; without the key the value falls back to 0,
        // the constructor default.
        __typeFragment = bundle.getInt("typeFragment")
      } else {
        __typeFragment = 0
      }
      val __isBack : Boolean
      if (bundle.containsKey("isBack")) {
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
      return IndividualEmailFragmentArgs(__loginCompleteNavigation, __cardHolder, __firstName,
          __lastName, __birthDate, __email, __typeFragment, __isBack, __isPreRegistration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndividualEmailFragmentArgs {
      val __loginCompleteNavigation : LoginCompleteNavigation?
      if (savedStateHandle.contains("loginCompleteNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          __loginCompleteNavigation = savedStateHandle["loginCompleteNavigation"]
        } else {
          throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginCompleteNavigation = null
      }
      val __cardHolder : Cardholder?
      if (savedStateHandle.contains("cardHolder")) {
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java) ||
            Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          __cardHolder = savedStateHandle["cardHolder"]
        } else {
          throw UnsupportedOperationException(Cardholder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cardHolder = null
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
      // Declared nullable because the handle can hold null under a present key; such a null is
      // rejected below instead of being turned into 0.
      val __typeFragment : Int?
      if (savedStateHandle.contains("typeFragment")) {
        __typeFragment = savedStateHandle["typeFragment"]
        // A handle with "typeFragment" set to null throws, while a handle without the key yields
        // 0; isBack and isPreRegistration follow the same rule.
        if (__typeFragment == null) {
          throw IllegalArgumentException("Argument \"typeFragment\" of type integer does not support null values")
        }
      } else {
        __typeFragment = 0
      }
      val __isBack : Boolean?
      if (savedStateHandle.contains("isBack")) {
        __isBack = savedStateHandle["isBack"]
        if (__isBack == null) {
          throw IllegalArgumentException("Argument \"isBack\" of type boolean does not support null values")
        }
      } else {
        __isBack = false
      }
      val __isPreRegistration : Boolean?
      if (savedStateHandle.contains("isPreRegistration")) {
        __isPreRegistration = savedStateHandle["isPreRegistration"]
        if (__isPreRegistration == null) {
          throw IllegalArgumentException("Argument \"isPreRegistration\" of type boolean does not support null values")
        }
      } else {
        __isPreRegistration = false
      }
      // Arguments are passed by position, so their order must match the parameter list of the data
      // class.
      return IndividualEmailFragmentArgs(__loginCompleteNavigation, __cardHolder, __firstName,
          __lastName, __birthDate, __email, __typeFragment, __isBack, __isPreRegistration)
    }
  }
}
