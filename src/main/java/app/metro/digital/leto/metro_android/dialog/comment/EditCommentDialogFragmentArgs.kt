/*
 * Carries one nullable MarketplaceAddress between navigation destinations and converts it to and
 * from a Bundle or a SavedStateHandle under the key "address". Each direction checks at runtime
 * whether MarketplaceAddress is Parcelable or Serializable and uses the matching storage call. If
 * it is neither, it throws UnsupportedOperationException. The two read functions need the key to
 * be present even when its value is null, so the value must be written first, for example with
 * toBundle.
 */
package app.metro.digital.leto.metro_android.dialog.comment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import java.io.Serializable

/**
 * The address may be null, and a stored null reads back as null, but the "address" key itself is
 * mandatory.
 */
data class EditCommentDialogFragmentArgs(
  val address: MarketplaceAddress?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
      // A null address still writes the key, which lets fromBundle pass its containsKey check.
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    } else {
      throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type checks as toBundle, but fills a SavedStateHandle instead
   * of a Bundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
      result.set("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
      result.set("address", this.address as Serializable?)
    } else {
      throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditCommentDialogFragmentArgs {
      // Pointing the bundle at this class's loader lets it find the MarketplaceAddress class when
      // it unparcels a custom Parcelable.
      bundle.setClassLoader(EditCommentDialogFragmentArgs::class.java.classLoader)
      val __address : MarketplaceAddress?
      if (bundle.containsKey("address")) {
        if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
          // bundle.get returns the stored object however it was written, so one cast covers both
          // branches, and a stored null becomes a null address.
          __address = bundle.get("address") as MarketplaceAddress?
        } else {
          throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error here, unlike a key whose stored value is null.
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      return EditCommentDialogFragmentArgs(__address)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditCommentDialogFragmentArgs {
      val __address : MarketplaceAddress?
      if (savedStateHandle.contains("address")) {
        if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
          // The typed get casts without checking, and a stored null gives a null address.
          __address = savedStateHandle.get<MarketplaceAddress?>("address")
        } else {
          throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      return EditCommentDialogFragmentArgs(__address)
    }
  }
}
