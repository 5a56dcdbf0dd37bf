/*
 * Holds the three boolean navigation arguments of the sign-up success screen and converts them to
 * and from a Bundle or a SavedStateHandle. Keys match the property names. isPreRegistration is
 * required, while flagLaunchHome and isSimple fall back to false when absent. The to- methods
 * always write all three keys, so a round trip through either container gives back an equal
 * object.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignUpSuccessFragmentArgs(
    val isPreRegistration: Boolean,
    val flagLaunchHome: Boolean = false,
    val isSimple: Boolean = false,
) : NavArgs {
  /**
   * Writes every property, defaults included, so fromBundle never needs to fall back for a bundle
   * made here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isPreRegistration", this.isPreRegistration)
    result.putBoolean("flagLaunchHome", this.flagLaunchHome)
    result.putBoolean("isSimple", this.isSimple)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isPreRegistration", this.isPreRegistration)
    result.set("flagLaunchHome", this.flagLaunchHome)
    result.set("isSimple", this.isSimple)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpSuccessFragmentArgs {
      bundle.setClassLoader(SignUpSuccessFragmentArgs::class.java.classLoader)
      val __isPreRegistration : Boolean
      // A missing required key throws IllegalArgumentException rather than defaulting.
      if (bundle.containsKey("isPreRegistration")) {
        __isPreRegistration = bundle.getBoolean("isPreRegistration")
      } else {
        throw IllegalArgumentException("Required argument \"isPreRegistration\" is missing and does not have an android:defaultValue")
      }
      val __flagLaunchHome : Boolean
      // An absent optional key gives false, matching the constructor default.
      if (bundle.containsKey("flagLaunchHome")) {
        __flagLaunchHome = bundle.getBoolean("flagLaunchHome")
      } else {
        __flagLaunchHome = false
      }
      val __isSimple : Boolean
      if (bundle.containsKey("isSimple")) {
        __isSimple = bundle.getBoolean("isSimple")
      } else {
        __isSimple = false
      }
      return SignUpSuccessFragmentArgs(__isPreRegistration, __flagLaunchHome, __isSimple)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpSuccessFragmentArgs {
      val __isPreRegistration : Boolean?
      if (savedStateHandle.contains("isPreRegistration")) {
        // A key present with a null value is rejected; for example, isPreRegistration stored as
        // null throws here, while the key being absent throws the missing-argument error below.
        __isPreRegistration = savedStateHandle.get<Boolean>("isPreRegistration")
        if (__isPreRegistration == null) {
          throw IllegalArgumentException("Argument \"isPreRegistration\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isPreRegistration\" is missing and does not have an android:defaultValue")
      }
      val __flagLaunchHome : Boolean?
      if (savedStateHandle.contains("flagLaunchHome")) {
        __flagLaunchHome = savedStateHandle.get<Boolean>("flagLaunchHome")
        if (__flagLaunchHome == null) {
          throw IllegalArgumentException("Argument \"flagLaunchHome\" of type boolean does not support null values")
        }
      } else {
        // Only a missing key defaults to false; flagLaunchHome present but null throws above
        // instead.
        __flagLaunchHome = false
      }
      val __isSimple : Boolean?
      if (savedStateHandle.contains("isSimple")) {
        __isSimple = savedStateHandle.get<Boolean>("isSimple")
        if (__isSimple == null) {
          throw IllegalArgumentException("Argument \"isSimple\" of type boolean does not support null values")
        }
      } else {
        __isSimple = false
      }
      return SignUpSuccessFragmentArgs(__isPreRegistration, __flagLaunchHome, __isSimple)
    }
  }
}
