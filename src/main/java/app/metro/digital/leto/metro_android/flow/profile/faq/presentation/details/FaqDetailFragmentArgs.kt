/*
 * Carries the two navigation arguments of the FAQ detail screen, a required FAQ entry and an
 * isBasket flag that defaults to false, to and from a Bundle or a SavedStateHandle. The writing
 * methods store the values under the keys "faq" and "isBasket", and the reading methods look up
 * the same keys, so a key renamed in one place must change in all four. The entry is stored as
 * Parcelable if its class implements that, otherwise as Serializable, and otherwise the call
 * throws.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity

import java.io.Serializable

data class FaqDetailFragmentArgs(
  val faq: FaqChildEntity,
  val isBasket: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch;
    // Parcelable wins when the class implements both.
    if (Parcelable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
      result.putParcelable("faq", this.faq as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
      result.putSerializable("faq", this.faq as Serializable)
    } else {
      throw UnsupportedOperationException(FaqChildEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isBasket", this.isBasket)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
      result.set("faq", this.faq as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
      result.set("faq", this.faq as Serializable)
    } else {
      throw UnsupportedOperationException(FaqChildEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isBasket", this.isBasket)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FaqDetailFragmentArgs {
      // The class loader is set before any value is read so that the stored entry's class can be
      // resolved when the Bundle is unparcelled.
      bundle.classLoader = FaqDetailFragmentArgs::class.java.classLoader
      val __faq : FaqChildEntity?
      if (bundle.containsKey("faq")) {
        if (Parcelable::class.java.isAssignableFrom(FaqChildEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
          __faq = bundle.get("faq") as FaqChildEntity?
        } else {
          throw UnsupportedOperationException(FaqChildEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // faq property cannot be null.
        if (__faq == null) {
          throw IllegalArgumentException("Argument \"faq\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faq\" is missing and does not have an android:defaultValue")
      }
      val __isBasket : Boolean
      // A missing flag falls back to false, which matches the constructor default.
      if (bundle.containsKey("isBasket")) {
        __isBasket = bundle.getBoolean("isBasket")
      } else {
        __isBasket = false
      }
      return FaqDetailFragmentArgs(__faq, __isBasket)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqDetailFragmentArgs {
      val __faq : FaqChildEntity?
      if (savedStateHandle.contains("faq")) {
        if (Parcelable::class.java.isAssignableFrom(FaqChildEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
          __faq = savedStateHandle.get<FaqChildEntity?>("faq")
        } else {
          throw UnsupportedOperationException(FaqChildEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__faq == null) {
          throw IllegalArgumentException("Argument \"faq\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faq\" is missing and does not have an android:defaultValue")
      }
      val __isBasket : Boolean?
      if (savedStateHandle.contains("isBasket")) {
        // Unlike the Bundle path, a key that is present with a null value throws here instead of
        // becoming false.
        __isBasket = savedStateHandle["isBasket"]
        if (__isBasket == null) {
          throw IllegalArgumentException("Argument \"isBasket\" of type boolean does not support null values")
        }
      } else {
        __isBasket = false
      }
      return FaqDetailFragmentArgs(__faq, __isBasket)
    }
  }
}
