/*
 * Holds the shipping-method picker's arguments and rebuilds them from a navigation Bundle.
 * fromBundle sets the class loader, then reads each key in turn: showNavigation,
 * shopMapHasBackButton and shopMapType are required and a missing one throws
 * IllegalArgumentException, while successAction falls back to 0, needShowSkipAction to false and
 * defaultTab to null.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle

public data class NewShippingMethodPickerFragmentArgs(
  public val showNavigation: Boolean,
  public val shopMapHasBackButton: Boolean,
  public val shopMapType: Int,
  public val successAction: Int,
  public val needShowSkipAction: Boolean,
  public val defaultTab: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewShippingMethodPickerFragmentArgs {
      bundle.setClassLoader(NewShippingMethodPickerFragmentArgs::class.java.classLoader)
      val __showNavigation : Boolean
      // containsKey is checked first because getBoolean and getInt return a default for an absent
      // key, so a missing required value would otherwise pass unnoticed.
      if (bundle.containsKey("showNavigation")) {
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      val __successAction : Int
      if (bundle.containsKey("successAction")) {
        __successAction = bundle.getInt("successAction")
      } else {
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
        // A key that is present with a null value also yields null, the same as an absent key.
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
      // Values are read in a different order from the constructor but passed by position; for
      // example a bundle holding only showNavigation=true, shopMapHasBackButton=false and
      // shopMapType=2 yields successAction 0, needShowSkipAction false and defaultTab null.
      return NewShippingMethodPickerFragmentArgs(__showNavigation, __shopMapHasBackButton, __shopMapType,
          __successAction, __needShowSkipAction, __defaultTab)
    }
  }
}
