/*
 * Navigation arguments for the shop list screen, converted to and from a Bundle or a
 * SavedStateHandle under the keys "showNavigation", "gpsModel" and "type". showNavigation is
 * required in both directions, gpsModel defaults to null and type to 0. The to- and from- methods
 * use the same keys, so a round trip returns equal args.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.managers.gps.GPSModel

import java.io.Serializable

data class ShopListFragmentArgs(
  val showNavigation: Boolean,
  val gpsModel: GPSModel? = null,
  val type: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage call is chosen at runtime by what GPSModel implements; if it implements neither
    // Parcelable nor Serializable, no gpsModel entry is written.
    if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.putParcelable("gpsModel", this.gpsModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.putSerializable("gpsModel", this.gpsModel as Serializable?)
    }
    // A null gpsModel is still written as a null entry, so the key is present when the args are
    // read back.
    result.putBoolean("showNavigation", this.showNavigation)
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.set("gpsModel", this.gpsModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.set("gpsModel", this.gpsModel as Serializable?)
    }
    result.set("showNavigation", this.showNavigation)
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopListFragmentArgs {
      // The class loader is set before reading so that a parcelled GPSModel can be unmarshalled
      // with the app's classes.
      bundle.classLoader = ShopListFragmentArgs::class.java.classLoader
      val __gpsModel : GPSModel?
      if (bundle.containsKey("gpsModel")) {
        if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
          __gpsModel = bundle.get("gpsModel") as GPSModel?
        } else {
          // This is reached only when the key is present but GPSModel can be neither Parcelable
          // nor Serializable.
          throw UnsupportedOperationException(GPSModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gpsModel = null
      }
      val __showNavigation : Boolean
      if (bundle.containsKey("showNavigation")) {
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        // A missing showNavigation fails fast because it has no default, unlike gpsModel and type.
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        // For example, a Bundle holding only showNavigation=true produces
        // ShopListFragmentArgs(true, null, 0).
        __type = 0
      }
      return ShopListFragmentArgs(__showNavigation, __gpsModel, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopListFragmentArgs {
      val __gpsModel : GPSModel?
      if (savedStateHandle.contains("gpsModel")) {
        if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
          __gpsModel = savedStateHandle.get<GPSModel?>("gpsModel")
        } else {
          throw UnsupportedOperationException(GPSModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gpsModel = null
      }
      // Nullable here because a SavedStateHandle can hold an explicit null, which
      // Bundle.getBoolean cannot return.
      val __showNavigation : Boolean?
      if (savedStateHandle.contains("showNavigation")) {
        __showNavigation = savedStateHandle["showNavigation"]
        // A key that is present but null is an error, whereas an absent key is handled separately
        // below.
        if (__showNavigation == null) {
          throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        // Only an absent "type" key falls back to 0; a present null value throws instead.
        __type = 0
      }
      return ShopListFragmentArgs(__showNavigation, __gpsModel, __type)
    }
  }
}
