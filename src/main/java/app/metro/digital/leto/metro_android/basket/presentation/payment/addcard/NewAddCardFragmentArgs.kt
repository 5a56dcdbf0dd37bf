/*
 * Holds the single required OrderDraft argument and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "order". Writing picks Parcelable or Serializable storage by
 * checking OrderDraft's class at runtime. Reading throws IllegalArgumentException when the key is
 * absent or holds null, so every reader gets a non-null order.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import java.io.Serializable

/**
 * Implements NavArgs so it can be built from navigation arguments; the same "order" key string
 * must be used in all four conversions.
 */
data class NewAddCardFragmentArgs(
  val order: OrderDraft
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both is stored as Parcelable; the casts
    // succeed only because of these runtime checks.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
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
    fun fromBundle(bundle: Bundle): NewAddCardFragmentArgs {
      // Bundle unmarshals Parcelable values lazily, so the class loader is set before get so that
      // OrderDraft's class can be found.
      bundle.classLoader = NewAddCardFragmentArgs::class.java.classLoader
      val __order : OrderDraft?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
          // The nullable cast lets a stored null through to the null check below instead of
          // failing the cast.
          __order = bundle.get("order") as OrderDraft?
        } else {
          throw UnsupportedOperationException(OrderDraft::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return NewAddCardFragmentArgs(__order)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewAddCardFragmentArgs {
      val __order : OrderDraft?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
          __order = savedStateHandle.get<OrderDraft?>("order")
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
      return NewAddCardFragmentArgs(__order)
    }
  }
}
