/*
 * Holds the two navigation arguments of the address picker and converts them to and from a Bundle
 * or a SavedStateHandle. Both keys are required: parsing throws IllegalArgumentException when
 * either is missing. Only address may be null. The fragment reads only address.
 */
package app.metro.digital.leto.metro_android.address.presentation.simple

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SimpleAddressPickerDialogFragmentArgs(
  val address: String?,
  val showNavigation: Boolean
) : NavArgs {
  /**
   * Writes both keys even when address is null, so fromBundle accepts the result.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("address", this.address)
    result.putBoolean("showNavigation", this.showNavigation)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("address", this.address)
    result.set("showNavigation", this.showNavigation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SimpleAddressPickerDialogFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.setClassLoader(SimpleAddressPickerDialogFragmentArgs::class.java.classLoader)
      val __address : String?
      if (bundle.containsKey("address")) {
        __address = bundle.getString("address")
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      val __showNavigation : Boolean
      if (bundle.containsKey("showNavigation")) {
        // Checked with containsKey first, because getBoolean alone cannot tell a missing key from
        // false.
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      return SimpleAddressPickerDialogFragmentArgs(__address, __showNavigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SimpleAddressPickerDialogFragmentArgs {
      val __address : String?
      if (savedStateHandle.contains("address")) {
        __address = savedStateHandle.get<String?>("address")
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      // Read as a nullable value because the handle is untyped; a stored null is rejected below
      // since the property is a non-null Boolean.
      val __showNavigation : Boolean?
      if (savedStateHandle.contains("showNavigation")) {
        __showNavigation = savedStateHandle.get<Boolean?>("showNavigation")
        if (__showNavigation == null) {
          throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      return SimpleAddressPickerDialogFragmentArgs(__address, __showNavigation)
    }
  }
}
