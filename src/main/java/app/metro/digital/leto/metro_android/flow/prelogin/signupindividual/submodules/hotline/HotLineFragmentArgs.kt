/*
 * Holds one required Int navigation argument, hotLineState, and moves it into and out of a Bundle
 * or SavedStateHandle under the same "hotLineState" key. Both readers throw
 * IllegalArgumentException when the key is absent, since no default value exists.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotLineFragmentArgs(
  val hotLineState: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("hotLineState", this.hotLineState)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hotLineState", this.hotLineState)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotLineFragmentArgs {
      bundle.setClassLoader(HotLineFragmentArgs::class.java.classLoader)
      val __hotLineState : Int
      if (bundle.containsKey("hotLineState")) {
        // getInt returns a primitive, so a present key can never yield null here.
        __hotLineState = bundle.getInt("hotLineState")
      } else {
        throw IllegalArgumentException("Required argument \"hotLineState\" is missing and does not have an android:defaultValue")
      }
      return HotLineFragmentArgs(__hotLineState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotLineFragmentArgs {
      val __hotLineState : Int?
      if (savedStateHandle.contains("hotLineState")) {
        // A SavedStateHandle entry may hold null, so the value is read as nullable and checked
        // before use.
        __hotLineState = savedStateHandle["hotLineState"]
        if (__hotLineState == null) {
          throw IllegalArgumentException("Argument \"hotLineState\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotLineState\" is missing and does not have an android:defaultValue")
      }
      // After the null check the compiler smart-casts the value to a non-null Int.
      return HotLineFragmentArgs(__hotLineState)
    }
  }
}
