/*
 * Carries one required OrderDraft under the key "order" between navigation destinations,
 * converting it to and from a Bundle or a SavedStateHandle. The write and read methods must use
 * the same key. In each direction the code checks at runtime whether OrderDraft is Parcelable or
 * Serializable, and throws UnsupportedOperationException if it is neither.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.promocode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import java.io.Serializable

data class PromocodeFragmentArgs(
  val order: OrderDraft
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OrderDraft::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OrderDraft::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PromocodeFragmentArgs {
      // The class loader is set before reading so that a Parcelable OrderDraft can be unmarshalled
      // with the app's own classes.
      bundle.setClassLoader(PromocodeFragmentArgs::class.java.classLoader)
      val __order : OrderDraft?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
          // Bundle.get returns the stored object whichever put method wrote it, so one cast covers
          // both the Parcelable and the Serializable case.
          __order = bundle.get("order") as OrderDraft?
        } else {
          throw UnsupportedOperationException(OrderDraft::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // order property is non-null.
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return PromocodeFragmentArgs(__order)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromocodeFragmentArgs {
      // Works like fromBundle but reads from a SavedStateHandle, which needs no class loader; a
      // missing or null value throws IllegalArgumentException.
      val __order : OrderDraft?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
          __order = savedStateHandle["order"]
        } else {
          throw UnsupportedOperationException(OrderDraft::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return PromocodeFragmentArgs(__order)
    }
  }
}
