/*
 * Packs the one required Card argument for this screen into a Bundle or a SavedStateHandle under
 * the key "card", and rebuilds it from either one. On both writing and reading, it checks Card's
 * class at runtime and prefers Parcelable over Serializable. It throws
 * UnsupportedOperationException if Card is neither. Both read paths reject a missing key or a
 * stored null with IllegalArgumentException, so a successfully built instance always holds a
 * non-null card.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import java.io.Serializable

data class SingleSelectCardFragmentArgs(
  val card: Card,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Card that implements both interfaces is stored as
    // Parcelable. The Serializable branch only runs for a Card that is Serializable but not
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.putParcelable("card", this.card as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.putSerializable("card", this.card as Serializable)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Serializable)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SingleSelectCardFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal a Parcelable Card with the app's own
      // classes rather than the framework's default loader.
      bundle.setClassLoader(SingleSelectCardFragmentArgs::class.java.classLoader)
      val __card : Card?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          // The untyped get serves both storage forms, Parcelable or Serializable. A stored value
          // of some other type fails this cast with ClassCastException.
          __card = bundle.get("card") as Card?
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return SingleSelectCardFragmentArgs(__card)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleSelectCardFragmentArgs {
      // Unlike fromBundle, the presence check runs before the type check, so a missing key reports
      // IllegalArgumentException even when Card is an unsupported type.
      if (!savedStateHandle.contains("card")) {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      val __card : Card?
      if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
          Serializable::class.java.isAssignableFrom(Card::class.java)) {
        __card = savedStateHandle["card"]
      } else {
        throw UnsupportedOperationException(Card::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__card == null) {
        throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
      }
      return SingleSelectCardFragmentArgs(__card)
    }
  }
}
