/*
 * Holds the single required navigation argument, phone, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "phone". Both readers throw IllegalArgumentException when the key
 * is missing or its value is null, so every instance they build has a non-null phone.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EntityInnFragmentArgs(
  val phone: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone", this.phone)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EntityInnFragmentArgs {
      // The bundle then unparcels its contents with the class loader that loaded this class.
      bundle.classLoader = EntityInnFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        // The key is checked first, so a missing argument and an explicit null produce different
        // error messages.
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return EntityInnFragmentArgs(__phone)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EntityInnFragmentArgs {
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        // The value is read without a type check and is used as a String.
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return EntityInnFragmentArgs(__phone)
    }
  }
}
