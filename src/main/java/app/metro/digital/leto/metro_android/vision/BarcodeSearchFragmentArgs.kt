/*
 * Holds one required Int navigation argument, "type". It converts it to and from a Bundle or a
 * SavedStateHandle under that same key. Reading from either source throws IllegalArgumentException
 * when the key is absent. Reading from a SavedStateHandle also throws when the stored value is
 * null.
 */
package app.metro.digital.leto.metro_android.vision

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BarcodeSearchFragmentArgs(
  val type: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BarcodeSearchFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(BarcodeSearchFragmentArgs::class.java.classLoader)
      val __type : Int
      // containsKey is needed because getInt returns 0 for an absent key, which would hide a
      // missing argument.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return BarcodeSearchFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BarcodeSearchFragmentArgs {
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return BarcodeSearchFragmentArgs(__type)
    }
  }
}
