/*
 * Holds the single required Params argument of the rating dialog and converts it to and from a
 * Bundle or a SavedStateHandle under the key "params". Each conversion checks at runtime whether
 * Params is Parcelable or Serializable to choose how to store or read it. Because Params is
 * Parcelable, the Parcelable branch is the one taken. Reading throws IllegalArgumentException when
 * the key is missing or holds null, so every navigation to the dialog must supply it. The
 * fragment's navArgs() delegate builds this class from its arguments Bundle through fromBundle.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.RatingProductDialogFragment.Params

import java.io.Serializable

data class RatingProductDialogFragmentArgs(
  val params: Params
) : NavArgs {
  /**
   * The warning is suppressed because the cast cannot be proven statically; the isAssignableFrom
   * test before it guards the cast at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RatingProductDialogFragmentArgs {
      // The class loader is set so that the bundle can rebuild the app's Params class when it is
      // unparcelled.
      bundle.setClassLoader(RatingProductDialogFragmentArgs::class.java.classLoader)
      val __params : Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // bundle.get returns whatever is stored under the key, so a value of another type fails
          // here with a ClassCastException.
          __params = bundle.get("params") as Params?
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key, which is handled
        // below, so each case gets its own message.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return RatingProductDialogFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RatingProductDialogFragmentArgs {
      // This follows the same steps as fromBundle but reads from a SavedStateHandle, with no class
      // loader step.
      val __params : Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // The value is read as nullable so that the null check below can report it with a clear
          // message.
          __params = savedStateHandle.get<Params?>("params")
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return RatingProductDialogFragmentArgs(__params)
    }
  }
}
