/*
 * Carries the two arguments of the edit address details dialog, a Params value and a
 * showNavigation flag, to and from a Bundle or a SavedStateHandle under the keys "params" and
 * "showNavigation". toBundle and toSavedStateHandle write Params as Parcelable if its class
 * implements that interface, otherwise as Serializable. fromBundle and fromSavedStateHandle read
 * both keys back and throw IllegalArgumentException when either key is missing or params is null.
 * Writers and readers must use the same key strings, so renaming one side breaks the round trip.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.address.presentation.model.Params
import java.io.Serializable

data class EditAddressDetailsDialogFragmentArgs(
  val params: Params,
  val showNavigation: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared Params class, not the instance, so every call takes the
    // same branch; Parcelable is chosen when Params implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      // Reached only when Params implements neither interface, so the problem surfaces on the
      // first write at runtime.
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("showNavigation", this.showNavigation)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("showNavigation", this.showNavigation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditAddressDetailsDialogFragmentArgs {
      // The class loader is set before any read so that a Parcelable Params from the app's own
      // classes can be unmarshalled.
      bundle.setClassLoader(EditAddressDetailsDialogFragmentArgs::class.java.classLoader)
      val __params : Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // bundle.get returns the stored object however it was written, so a single cast covers
          // both the Parcelable and the Serializable case.
          __params = bundle.get("params") as Params?
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      val __showNavigation : Boolean
      if (bundle.containsKey("showNavigation")) {
        // getBoolean on its own would return false for a missing key, which is why containsKey is
        // checked first.
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      return EditAddressDetailsDialogFragmentArgs(__params, __showNavigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditAddressDetailsDialogFragmentArgs {
      val __params : Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          __params = savedStateHandle.get<Params?>("params")
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, a SavedStateHandle can hold null under a key that is present, so
      // showNavigation is read as a nullable Boolean and rejected when null. After that check it
      // is smart-cast to Boolean for the constructor call.
      val __showNavigation : Boolean?
      if (savedStateHandle.contains("showNavigation")) {
        __showNavigation = savedStateHandle.get<Boolean?>("showNavigation")
        if (__showNavigation == null) {
          throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      return EditAddressDetailsDialogFragmentArgs(__params, __showNavigation)
    }
  }
}
