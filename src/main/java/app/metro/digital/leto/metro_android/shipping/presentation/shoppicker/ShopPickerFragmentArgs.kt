/*
 * Holds the shop picker's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "successAction" and "showNavigation". showNavigation is
 * required; successAction defaults to 0 when its key is absent. Both readers throw
 * IllegalArgumentException when showNavigation is missing, and the SavedStateHandle reader also
 * throws when a present key holds null.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.shoppicker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShopPickerFragmentArgs(
  val showNavigation: Boolean,
  val successAction: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are always written, so a Bundle from toBundle() always passes the required-key
    // check in fromBundle.
    result.putInt("successAction", this.successAction)
    result.putBoolean("showNavigation", this.showNavigation)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("successAction", this.successAction)
    result.set("showNavigation", this.showNavigation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopPickerFragmentArgs {
      bundle.setClassLoader(ShopPickerFragmentArgs::class.java.classLoader)
      val __successAction : Int
      // An absent key falls back to the constructor's default of 0, so a Bundle holding
      // successAction = 0 and one without that key give equal args.
      if (bundle.containsKey("successAction")) {
        __successAction = bundle.getInt("successAction")
      } else {
        __successAction = 0
      }
      if (bundle.containsKey("showNavigation")) {
        val showNavigation : Boolean
        showNavigation = bundle.getBoolean("showNavigation")
        return ShopPickerFragmentArgs(showNavigation, __successAction)
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopPickerFragmentArgs {
      val __successAction : Int
      if (savedStateHandle.contains("successAction")) {
        // A key that exists but maps to null is rejected rather than defaulted, unlike a missing
        // key that takes 0.
        __successAction = savedStateHandle["successAction"] ?:
            throw IllegalArgumentException("Argument \"successAction\" of type integer does not support null values")
      } else {
        __successAction = 0
      }
      if (savedStateHandle.contains("showNavigation")) {
        val showNavigation : Boolean = savedStateHandle["showNavigation"] ?:
            throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
        return ShopPickerFragmentArgs(showNavigation, __successAction)
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
