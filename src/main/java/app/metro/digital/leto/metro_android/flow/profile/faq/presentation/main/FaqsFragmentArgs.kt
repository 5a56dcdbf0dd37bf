/*
 * Converts the FAQ screen's two navigation arguments between a typed value object and the two
 * containers Android uses to carry them, a Bundle and a SavedStateHandle. The to-methods always
 * write both keys, and the from-methods read the same string keys back, so renaming a key in one
 * place breaks the round trip. Absent keys fall back to the constructor defaults of 0 and false.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaqsFragmentArgs(
  val faqElementId: Int = 0,
  val isBasket: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("faqElementId", this.faqElementId)
    result.putBoolean("isBasket", this.isBasket)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("faqElementId", this.faqElementId)
    result.set("isBasket", this.isBasket)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FaqsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(FaqsFragmentArgs::class.java.getClassLoader())
      val __faqElementId : Int
      if (bundle.containsKey("faqElementId")) {
        __faqElementId = bundle.getInt("faqElementId")
      } else {
        // A missing key yields 0, the same as the constructor default, so an empty Bundle gives
        // FaqsFragmentArgs(0, false).
        __faqElementId = 0
      }
      val __isBasket : Boolean
      if (bundle.containsKey("isBasket")) {
        __isBasket = bundle.getBoolean("isBasket")
      } else {
        __isBasket = false
      }
      return FaqsFragmentArgs(__faqElementId, __isBasket)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqsFragmentArgs {
      val __faqElementId : Int?
      if (savedStateHandle.contains("faqElementId")) {
        __faqElementId = savedStateHandle["faqElementId"]
        // A key stored with a null value is rejected with an exception rather than defaulted,
        // unlike a key that is absent.
        if (__faqElementId == null) {
          throw IllegalArgumentException("Argument \"faqElementId\" of type integer does not support null values")
        }
      } else {
        __faqElementId = 0
      }
      val __isBasket : Boolean?
      if (savedStateHandle.contains("isBasket")) {
        __isBasket = savedStateHandle["isBasket"]
        if (__isBasket == null) {
          throw IllegalArgumentException("Argument \"isBasket\" of type boolean does not support null values")
        }
      } else {
        __isBasket = false
      }
      return FaqsFragmentArgs(__faqElementId, __isBasket)
    }
  }
}
