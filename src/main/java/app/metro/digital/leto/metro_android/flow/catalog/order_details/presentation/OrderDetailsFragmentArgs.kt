/*
 * Holds the three navigation arguments for the order details screen and converts them to and from
 * a `Bundle` or a `SavedStateHandle` under the fixed keys "isAfterCreation", "order" and
 * "unavailableProducts". `toBundle` and `toSavedStateHandle` write the fields. The companion's
 * `fromBundle` and `fromSavedStateHandle` read them back and check them, so the key strings must
 * stay the same on both sides. `isAfterCreation` and `order` are required, and a missing key
 * throws `IllegalArgumentException`. `unavailableProducts` is optional and becomes null when its
 * key is absent.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProductList
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The null default for `unavailableProducts` matches what both factory methods return when its key
 * was never stored.
 */
data class OrderDetailsFragmentArgs(
  public val isAfterCreation: Boolean,
  public val order: OrderStart,
  public val unavailableProducts: UnavailableProductList? = null
  ) : NavArgs {
  /**
   * Builds a new `Bundle` on each call, so a caller can change the result without touching this
   * instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAfterCreation", this.isAfterCreation)
    // The check runs on the declared class, not on the runtime object. Parcelable is tried first,
    // so a type that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OrderStart::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderStart::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      // Failing here stops a bundle without the required "order" key from being built, because
      // `fromBundle` would reject such a bundle later.
      throw UnsupportedOperationException(OrderStart::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // There is no else branch. If `UnavailableProductList` were neither Parcelable nor
    // Serializable, the key would be left out and read back as null. A null value is still written
    // under the key when an interface matches.
    if (Parcelable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
      result.putParcelable("unavailableProducts", this.unavailableProducts as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
      result.putSerializable("unavailableProducts", this.unavailableProducts as
          Serializable?)
    }
    return result
  }

  /**
   * Mirrors `toBundle` with the same keys and the same Parcelable-then-Serializable order, but
   * writes into a `SavedStateHandle`.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAfterCreation", this.isAfterCreation)
    if (Parcelable::class.java.isAssignableFrom(OrderStart::class.java)) {
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderStart::class.java)) {
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OrderStart::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
      result.set("unavailableProducts", this.unavailableProducts as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
      result.set("unavailableProducts", this.unavailableProducts as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
      // Gives the bundle this class's class loader, so the app's own Parcelable and Serializable
      // classes can be resolved when the stored values are read.
      bundle.setClassLoader(OrderDetailsFragmentArgs::class.java.getClassLoader())
      val __isAfterCreation : Boolean
      // `containsKey` is needed because `getBoolean` returns false for a missing key. Without the
      // check, a missing argument could not be told apart from a stored false.
      if (bundle.containsKey("isAfterCreation")) {
        __isAfterCreation = bundle.getBoolean("isAfterCreation")
      } else {
        throw IllegalArgumentException("Required argument \"isAfterCreation\" is missing and does not have an android:defaultValue")
      }
      val __order : OrderStart?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderStart::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderStart::class.java)) {
          // The cast targets a nullable type, so a stored null passes through here and is rejected
          // just below.
          __order = bundle.get("order") as OrderStart?
        } else {
          throw UnsupportedOperationException(OrderStart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key exists but holds null. The constructor needs a non-null `order`, so this case
        // throws instead of building the object.
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      val __unavailableProducts : UnavailableProductList?
      if (bundle.containsKey("unavailableProducts")) {
        if (Parcelable::class.java.isAssignableFrom(UnavailableProductList::class.java) ||
            Serializable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
          __unavailableProducts =
              bundle.get("unavailableProducts") as UnavailableProductList?
        } else {
          throw UnsupportedOperationException(UnavailableProductList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __unavailableProducts = null
      }
      return OrderDetailsFragmentArgs(__isAfterCreation, __order, __unavailableProducts)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrderDetailsFragmentArgs {
      // Declared as `Boolean?` because reading from `SavedStateHandle` returns a nullable value.
      // For example, "isAfterCreation" set to null throws here, while `fromBundle` would have read
      // false.
      val __isAfterCreation : Boolean?
      if (savedStateHandle.contains("isAfterCreation")) {
        __isAfterCreation = savedStateHandle["isAfterCreation"]
        if (__isAfterCreation == null) {
          throw IllegalArgumentException("Argument \"isAfterCreation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isAfterCreation\" is missing and does not have an android:defaultValue")
      }
      val __order : OrderStart?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderStart::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderStart::class.java)) {
          // The typed `get` takes `OrderStart?` from the declared variable. The null check below
          // makes the required rule the same as in `fromBundle`.
          __order = savedStateHandle["order"]
        } else {
          throw UnsupportedOperationException(OrderStart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      val __unavailableProducts : UnavailableProductList?
      if (savedStateHandle.contains("unavailableProducts")) {
        if (Parcelable::class.java.isAssignableFrom(UnavailableProductList::class.java) ||
            Serializable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
          // Unlike `order`, a stored null is kept as is, because the constructor accepts a null
          // list.
          __unavailableProducts =
              savedStateHandle["unavailableProducts"]
        } else {
          throw UnsupportedOperationException(UnavailableProductList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __unavailableProducts = null
      }
      return OrderDetailsFragmentArgs(__isAfterCreation, __order, __unavailableProducts)
    }
  }
}
