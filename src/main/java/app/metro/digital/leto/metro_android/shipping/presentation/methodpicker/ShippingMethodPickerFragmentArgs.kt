/*
 * Carries the six arguments of the shipping method picker screen and converts them to and from a
 * Bundle or a SavedStateHandle, using keys equal to the property names. toBundle and
 * toSavedStateHandle write every property, and fromBundle and fromSavedStateHandle read them back,
 * so a matching write and read give an equal object. The readers require showNavigation,
 * shopMapHasBackButton and shopMapType and throw IllegalArgumentException if any is absent.
 * successAction, needShowSkipAction and defaultTab fall back to 0, false and null, the same values
 * the constructor uses as defaults.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The three properties without defaults are the ones both readers demand. The defaults below must
 * stay equal to the fallbacks in fromBundle and fromSavedStateHandle, or a missing key would
 * decode differently from an omitted constructor argument.
 */
data class ShippingMethodPickerFragmentArgs(
  val showNavigation: Boolean,
  val shopMapHasBackButton: Boolean,
  val shopMapType: Int,
  val successAction: Int = 0,
  val needShowSkipAction: Boolean = false,
  val defaultTab: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    // Every property is written, including a null defaultTab, so the key is present and fromBundle
    // reads it back as null instead of taking the missing-key branch.
    val result = Bundle()
    result.putBoolean("showNavigation", showNavigation)
    result.putInt("successAction", this.successAction)
    result.putBoolean("needShowSkipAction", this.needShowSkipAction)
    result.putString("defaultTab", this.defaultTab)
    result.putBoolean("shopMapHasBackButton", this.shopMapHasBackButton)
    result.putInt("shopMapType", this.shopMapType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle; renaming a key means changing it in all four conversion
    // methods at once.
    val result = SavedStateHandle()
    result.set("showNavigation", this.showNavigation)
    result.set("successAction", this.successAction)
    result.set("needShowSkipAction", this.needShowSkipAction)
    result.set("defaultTab", this.defaultTab)
    result.set("shopMapHasBackButton", this.shopMapHasBackButton)
    result.set("shopMapType", this.shopMapType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShippingMethodPickerFragmentArgs {
      // Sets the loader the bundle uses when it unparcels its values, before any key is read.
      bundle.classLoader = ShippingMethodPickerFragmentArgs::class.java.classLoader
      // Required keys are checked with containsKey first because getBoolean would otherwise return
      // false for a missing key and hide its absence.
      val __showNavigation : Boolean
      if (bundle.containsKey("showNavigation")) {
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __successAction : Int
      if (bundle.containsKey("successAction")) {
        __successAction = bundle.getInt("successAction")
      } else {
        // Example: a bundle holding only the three required keys yields successAction 0,
        // needShowSkipAction false and defaultTab null.
        __successAction = 0
      }
      val __needShowSkipAction : Boolean
      if (bundle.containsKey("needShowSkipAction")) {
        __needShowSkipAction = bundle.getBoolean("needShowSkipAction")
      } else {
        __needShowSkipAction = false
      }
      val __defaultTab : String?
      if (bundle.containsKey("defaultTab")) {
        __defaultTab = bundle.getString("defaultTab")
      } else {
        __defaultTab = null
      }
      val __shopMapHasBackButton : Boolean
      if (bundle.containsKey("shopMapHasBackButton")) {
        __shopMapHasBackButton = bundle.getBoolean("shopMapHasBackButton")
      } else {
        throw IllegalArgumentException("Required argument \"shopMapHasBackButton\" is missing and does not have an android:defaultValue")
      }
      val __shopMapType : Int
      if (bundle.containsKey("shopMapType")) {
        __shopMapType = bundle.getInt("shopMapType")
      } else {
        throw IllegalArgumentException("Required argument \"shopMapType\" is missing and does not have an android:defaultValue")
      }
      // Values are passed by position in constructor order, with the required ones first, which
      // differs from the order the keys are read. Reordering the constructor parameters means
      // updating this call and the one in fromSavedStateHandle.
      return ShippingMethodPickerFragmentArgs(__showNavigation, __shopMapHasBackButton, __shopMapType, __successAction, __needShowSkipAction, __defaultTab)
   }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ShippingMethodPickerFragmentArgs {
      // The locals are nullable because the handle can hold null under a present key. Such a null
      // is rejected for every Boolean and Int argument, whereas a missing optional key just gets
      // its default.
      val __showNavigation : Boolean?
      if (savedStateHandle.contains("showNavigation")) {
        __showNavigation = savedStateHandle["showNavigation"]
        if (__showNavigation == null) {
          throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __successAction : Int?
      if (savedStateHandle.contains("successAction")) {
        __successAction = savedStateHandle["successAction"]
        if (__successAction == null) {
          throw IllegalArgumentException("Argument \"successAction\" of type integer does not support null values")
        }
      } else {
        __successAction = 0
      }
      val __needShowSkipAction : Boolean?
      if (savedStateHandle.contains("needShowSkipAction")) {
        __needShowSkipAction = savedStateHandle["needShowSkipAction"]
        if (__needShowSkipAction == null) {
          throw IllegalArgumentException("Argument \"needShowSkipAction\" of type boolean does not support null values")
        }
      } else {
        __needShowSkipAction = false
      }
      val __defaultTab : String?
      if (savedStateHandle.contains("defaultTab")) {
        // defaultTab is the only argument whose stored null is accepted, so a present key holding
        // null and an absent key both give null.
        __defaultTab = savedStateHandle["defaultTab"]
      } else {
        __defaultTab = null
      }
      val __shopMapHasBackButton : Boolean?
      if (savedStateHandle.contains("shopMapHasBackButton")) {
        __shopMapHasBackButton = savedStateHandle["shopMapHasBackButton"]
        if (__shopMapHasBackButton == null) {
          throw IllegalArgumentException("Argument \"shopMapHasBackButton\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopMapHasBackButton\" is missing and does not have an android:defaultValue")
      }
      val __shopMapType : Int?
      if (savedStateHandle.contains("shopMapType")) {
        __shopMapType = savedStateHandle["shopMapType"]
        if (__shopMapType == null) {
          throw IllegalArgumentException("Argument \"shopMapType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopMapType\" is missing and does not have an android:defaultValue")
      }
      // Smart casts after the null checks let the nullable locals be passed to the non-null
      // parameters.
      return ShippingMethodPickerFragmentArgs(__showNavigation, __shopMapHasBackButton, __shopMapType, __successAction, __needShowSkipAction, __defaultTab)
    }
  }
}
