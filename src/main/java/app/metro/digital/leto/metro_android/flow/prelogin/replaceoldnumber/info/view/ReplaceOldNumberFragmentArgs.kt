/*
 * Carries the two required string arguments for this screen, cardNumber and publicPhone, and
 * converts them to and from a Bundle or a SavedStateHandle under those same keys. The two
 * factories in the companion reject a key that is missing or mapped to null by throwing
 * IllegalArgumentException, so neither field can end up null. Writing with toBundle and reading
 * back with fromBundle gives an instance equal to the original, and the same holds for the
 * SavedStateHandle pair.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ReplaceOldNumberFragmentArgs(
  public val cardNumber: String,
  public val publicPhone: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardNumber", this.cardNumber)
    result.putString("publicPhone", this.publicPhone)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardNumber", this.cardNumber)
    result.set("publicPhone", this.publicPhone)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReplaceOldNumberFragmentArgs {
      // Sets the class loader before any read so the bundle's contents are unmarshalled with this
      // class's loader.
      bundle.setClassLoader(ReplaceOldNumberFragmentArgs::class.java.classLoader)
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        __cardNumber = bundle.getString("cardNumber")
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      // Checked only after cardNumber succeeds, so a bundle lacking both keys reports cardNumber
      // in its error.
      val __publicPhone : String?
      if (bundle.containsKey("publicPhone")) {
        __publicPhone = bundle.getString("publicPhone")
        if (__publicPhone == null) {
          throw IllegalArgumentException("Argument \"publicPhone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"publicPhone\" is missing and does not have an android:defaultValue")
      }
      return ReplaceOldNumberFragmentArgs(__cardNumber, __publicPhone)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReplaceOldNumberFragmentArgs {
      // Applies the same presence and non-null rules as fromBundle, with no class loader step.
      val __cardNumber : String?
      if (savedStateHandle.contains("cardNumber")) {
        __cardNumber = savedStateHandle["cardNumber"]
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __publicPhone : String?
      if (savedStateHandle.contains("publicPhone")) {
        __publicPhone = savedStateHandle["publicPhone"]
        if (__publicPhone == null) {
          throw IllegalArgumentException("Argument \"publicPhone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"publicPhone\" is missing and does not have an android:defaultValue")
      }
      return ReplaceOldNumberFragmentArgs(__cardNumber, __publicPhone)
    }
  }
}
