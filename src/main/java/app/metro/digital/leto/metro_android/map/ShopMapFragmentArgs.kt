/*
 * Carries the shop map screen's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "hasBackButton", "showNavigation" and "type". The
 * to-methods write every field. The from-methods read the fields back, default hasBackButton to
 * false when its key is absent, and throw IllegalArgumentException when showNavigation or type is
 * missing.
 */
package app.metro.digital.leto.metro_android.map

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShopMapFragmentArgs(
  val showNavigation: Boolean,
  val type: Int,
  val hasBackButton: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hasBackButton", this.hasBackButton)
    result.putBoolean("showNavigation", this.showNavigation)
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hasBackButton", this.hasBackButton)
    result.set("showNavigation", this.showNavigation)
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopMapFragmentArgs {
      // The class loader is set before any value is read, so values unparcelled from the bundle
      // resolve against this class's loader.
      bundle.setClassLoader(ShopMapFragmentArgs::class.java.classLoader)
      val __hasBackButton : Boolean
      if (bundle.containsKey("hasBackButton")) {
        __hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        // An absent key falls back to false, which matches the constructor default, so senders may
        // omit this argument.
        __hasBackButton = false
      }
      val __showNavigation : Boolean
      if (bundle.containsKey("showNavigation")) {
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // Both flags are Booleans, so swapping showNavigation and hasBackButton in this call would
      // still compile but would mix up the two flags.
      return ShopMapFragmentArgs(__showNavigation, __type,
          __hasBackButton)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopMapFragmentArgs {
      // These reads are nullable because a present key can hold an explicit null. That case
      // throws, while an absent hasBackButton key only defaults to false.
      val __hasBackButton : Boolean?
      if (savedStateHandle.contains("hasBackButton")) {
        __hasBackButton = savedStateHandle["hasBackButton"]
        if (__hasBackButton == null) {
          throw IllegalArgumentException("Argument \"hasBackButton\" of type boolean does not support null values")
        }
      } else {
        __hasBackButton = false
      }
      val __showNavigation : Boolean?
      if (savedStateHandle.contains("showNavigation")) {
        __showNavigation = savedStateHandle["showNavigation"]
        if (__showNavigation == null) {
          throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ShopMapFragmentArgs(__showNavigation, __type,
          __hasBackButton)
    }
  }
}
