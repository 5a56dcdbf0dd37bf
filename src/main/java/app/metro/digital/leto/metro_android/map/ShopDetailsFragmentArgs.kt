/*
 * Holds the arguments of the shop details screen: a required showNavigation flag and an optional
 * ShopModel and GPSModel that default to null. toBundle and toSavedStateHandle write all three
 * keys; fromBundle and fromSavedStateHandle read them back. On the way back in, a missing model
 * key becomes null, while a missing showNavigation throws IllegalArgumentException. Each model is
 * stored as Parcelable when its class implements Parcelable, otherwise as Serializable. If a model
 * class implements neither, the writers skip that key, while the readers throw
 * UnsupportedOperationException on a present key.
 */
package app.metro.digital.leto.metro_android.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.Serializable

/**
 * The parameter order here is the one the readers use when they call the constructor positionally.
 */
data class ShopDetailsFragmentArgs(
  val showNavigation: Boolean,
  val shopModel: ShopModel? = null,
  val gpsModel: GPSModel? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java)) {
      // A null shopModel is still written, so the key exists with a null value. For example,
      // ShopDetailsFragmentArgs(true) round-trips through fromBundle as (true, null, null).
      result.putParcelable("shopModel", this.shopModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.putSerializable("shopModel", this.shopModel as Serializable?)
    }
    // The flag is written unconditionally, which is why fromBundle can treat its absence as an
    // error.
    result.putBoolean("showNavigation", this.showNavigation)
    if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.putParcelable("gpsModel", this.gpsModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.putSerializable("gpsModel", this.gpsModel as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same type check as in toBundle decides how the model is stored in the handle.
    if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.set("shopModel", this.shopModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.set("shopModel", this.shopModel as Serializable?)
    }
    result.set("showNavigation", this.showNavigation)
    if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.set("gpsModel", this.gpsModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.set("gpsModel", this.gpsModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopDetailsFragmentArgs {
      // The class loader must be set before the Bundle is read, so the stored models can be
      // unmarshalled.
      bundle.setClassLoader(ShopDetailsFragmentArgs::class.java.getClassLoader())
      val __shopModel : ShopModel?
      if (bundle.containsKey("shopModel")) {
        if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
          // bundle.get returns whatever was stored. A stored null yields null, and a value of
          // another type throws ClassCastException.
          __shopModel = bundle.get("shopModel") as ShopModel?
        } else {
          throw UnsupportedOperationException(ShopModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key falls back to the same null default as the constructor.
        __shopModel = null
      }
      val __showNavigation : Boolean
      if (bundle.containsKey("showNavigation")) {
        // getBoolean is only reached after containsKey, so its false default never replaces a
        // missing value.
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __gpsModel : GPSModel?
      if (bundle.containsKey("gpsModel")) {
        if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
          __gpsModel = bundle.get("gpsModel") as GPSModel?
        } else {
          throw UnsupportedOperationException(GPSModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gpsModel = null
      }
      return ShopDetailsFragmentArgs(__showNavigation, __shopModel, __gpsModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopDetailsFragmentArgs {
      val __shopModel : ShopModel?
      if (savedStateHandle.contains("shopModel")) {
        if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
          // The typed get relies on the caller having stored a ShopModel under this key; it does
          // not convert the value.
          __shopModel = savedStateHandle.get<ShopModel?>("shopModel")
        } else {
          throw UnsupportedOperationException(ShopModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shopModel = null
      }
      // The handle can hold null for any key, so the flag is read as nullable before it is
      // checked.
      val __showNavigation : Boolean?
      if (savedStateHandle.contains("showNavigation")) {
        __showNavigation = savedStateHandle.get<Boolean?>("showNavigation")
        // Unlike the models, a present key holding null for the flag is an error rather than null.
        if (__showNavigation == null) {
          throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __gpsModel : GPSModel?
      if (savedStateHandle.contains("gpsModel")) {
        if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
          // The same presence and type rules as shopModel apply to gpsModel.
          __gpsModel = savedStateHandle.get<GPSModel?>("gpsModel")
        } else {
          throw UnsupportedOperationException(GPSModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gpsModel = null
      }
      // After the null check, __showNavigation is smart-cast to Boolean for the constructor.
      return ShopDetailsFragmentArgs(__showNavigation, __shopModel, __gpsModel)
    }
  }
}
