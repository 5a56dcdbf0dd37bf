/*
 * Holds the one required showNavigation flag for the delivery address picker screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "showNavigation". The two to-methods
 * write the flag into a new container. The two from-methods read it back and throw
 * IllegalArgumentException when the key is absent, so a value written by either to-method reads
 * back unchanged.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryAddressPickerFragmentArgs(
  val showNavigation: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showNavigation", this.showNavigation)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showNavigation", this.showNavigation)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeliveryAddressPickerFragmentArgs {
      // Sets the class loader before any read so that unparcelling uses the loader that loaded
      // this class.
      bundle.classLoader = DeliveryAddressPickerFragmentArgs::class.java.classLoader
      val __showNavigation : Boolean
      // getBoolean would silently return false for an absent key, so presence is checked first and
      // a missing flag fails rather than defaulting.
      if (bundle.containsKey("showNavigation")) {
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      return DeliveryAddressPickerFragmentArgs(__showNavigation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeliveryAddressPickerFragmentArgs {
      val __showNavigation : Boolean?
      if (savedStateHandle.contains("showNavigation")) {
        __showNavigation = savedStateHandle["showNavigation"]
        // The handle can hold an explicit null under the key, which a non-null Boolean cannot
        // take, so that case throws too.
        if (__showNavigation == null) {
          throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      return DeliveryAddressPickerFragmentArgs(__showNavigation)
    }
  }
}
