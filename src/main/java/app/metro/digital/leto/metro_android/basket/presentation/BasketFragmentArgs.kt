/*
 * Carries the basket screen's single navigation argument, whether the user is authorized, to and
 * from a Bundle or SavedStateHandle under the key "is_authorized", defaulting to false when the
 * key is absent.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BasketFragmentArgs(
  val isAuthorized: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("is_authorized", this.isAuthorized)
    return result
  }

  @CheckResult
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["is_authorized"] = this.isAuthorized
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BasketFragmentArgs {
      bundle.setClassLoader(BasketFragmentArgs::class.java.classLoader)
      val __isAuthorized : Boolean
      // A missing key gives false, the same as the constructor default.
      if (bundle.containsKey("is_authorized")) {
        __isAuthorized = bundle.getBoolean("is_authorized")
      } else {
        __isAuthorized = false
      }
      return BasketFragmentArgs(__isAuthorized)
    }

    @JvmStatic
    @CheckResult
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BasketFragmentArgs {
      // A key that is present but holds null is rejected with IllegalArgumentException, while a
      // missing key falls back to false.
      val __isAuthorized : Boolean?
      if (savedStateHandle.contains("is_authorized")) {
        __isAuthorized = savedStateHandle["is_authorized"]
        if (__isAuthorized == null) {
          throw IllegalArgumentException("Argument \"is_authorized\" of type boolean does not support null values")
        }
      } else {
        __isAuthorized = false
      }
      return BasketFragmentArgs(__isAuthorized)
    }
  }
}
