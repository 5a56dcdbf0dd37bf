/*
 * Carries the optional shop and GPS location for the feedback message screen, and converts them to
 * and from a Bundle or SavedStateHandle under the keys "shop" and "gps". When writing, it checks
 * the model class at runtime and uses Parcelable before Serializable. When reading, it restores
 * each value only if its key is present and otherwise leaves it null. The writers and readers must
 * use the same key strings, or a round trip silently gives null fields.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.Serializable

data class FeedbackMessageFragmentArgs(
  public val shop: ShopModel? = null,
  public val gps: GPSModel? = null,
) : NavArgs {
  /**
   * For a model class that qualifies, its key is written even when the value is null, so
   * fromBundle later sees the key and restores null rather than taking the missing-key branch; if
   * the class implements neither interface, its key is left out entirely.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.putParcelable("shop", this.shop as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.putSerializable("shop", this.shop as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.putParcelable("gps", this.gps as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.putSerializable("gps", this.gps as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.set("shop", this.shop as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.set("shop", this.shop as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.set("gps", this.gps as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.set("gps", this.gps as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeedbackMessageFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the app's own model
      // classes when it unmarshals them.
      bundle.classLoader = FeedbackMessageFragmentArgs::class.java.classLoader
      val __shop : ShopModel?
      if (bundle.containsKey("shop")) {
        if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
          __shop = bundle.get("shop") as ShopModel?
        } else {
          throw UnsupportedOperationException(ShopModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shop = null
      }
      val __gps : GPSModel?
      if (bundle.containsKey("gps")) {
        if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
          __gps = bundle.get("gps") as GPSModel?
        } else {
          throw UnsupportedOperationException(GPSModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gps = null
      }
      return FeedbackMessageFragmentArgs(__shop, __gps)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FeedbackMessageFragmentArgs {
      // Mirrors fromBundle key by key, including the null result for an absent key and the
      // exception for an unsupported model class.
      val __shop : ShopModel?
      if (savedStateHandle.contains("shop")) {
        if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
          __shop = savedStateHandle.get<Any?>("shop") as ShopModel?
        } else {
          throw UnsupportedOperationException(ShopModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shop = null
      }
      val __gps : GPSModel?
      if (savedStateHandle.contains("gps")) {
        if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
          __gps = savedStateHandle.get<Any?>("gps") as GPSModel?
        } else {
          throw UnsupportedOperationException(GPSModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gps = null
      }
      return FeedbackMessageFragmentArgs(__shop, __gps)
    }
  }
}
