/*
 * Holds the arguments of the new shipping method picker screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same six string keys. showNavigation,
 * shopMapHasBackButton and shopMapType are required, while successAction, needShowSkipAction and
 * defaultTab fall back to 0, false and null when their key is absent. Both readers throw
 * IllegalArgumentException for a missing required key. The SavedStateHandle reader also throws
 * when a non-nullable argument is stored as null.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Required parameters come first and the two readers pass values by position in this order, so
 * reordering the parameters would silently swap values of the same type.
 */
data class NewShippingMethodPickerFragmentArgs(
    val showNavigation: Boolean,
    val shopMapHasBackButton: Boolean,
    val shopMapType: Int,
    val successAction: Int = 0,
    val needShowSkipAction: Boolean = false,
    val defaultTab: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showNavigation", this.showNavigation)
        result.putInt("successAction", this.successAction)
        result.putBoolean("needShowSkipAction", this.needShowSkipAction)
        result.putString("defaultTab", this.defaultTab)
        result.putBoolean("shopMapHasBackButton", this.shopMapHasBackButton)
        result.putInt("shopMapType", this.shopMapType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showNavigation"] = this.showNavigation
        result["successAction"] = this.successAction
        result["needShowSkipAction"] = this.needShowSkipAction
        result["defaultTab"] = this.defaultTab
        result["shopMapHasBackButton"] = this.shopMapHasBackButton
        result["shopMapType"] = this.shopMapType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewShippingMethodPickerFragmentArgs {
            // The class loader is set before any read so that values in the bundle are unparceled
            // with this class's loader.
            bundle.classLoader = NewShippingMethodPickerFragmentArgs::class.java.classLoader
            val __showNavigation : Boolean
            if (bundle.containsKey("showNavigation")) {
                __showNavigation = bundle.getBoolean("showNavigation")
            } else {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            }
            val __successAction : Int
            // An absent key falls back to 0, the same default the constructor declares, so both
            // ways of creating the arguments agree.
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
                // A key that is present but stored as null yields null here without error, because
                // defaultTab is nullable.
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
            // Arguments are passed in constructor order: the three required values first, then the
            // three optional ones.
            return NewShippingMethodPickerFragmentArgs(__showNavigation, __shopMapHasBackButton, __shopMapType, __successAction, __needShowSkipAction, __defaultTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewShippingMethodPickerFragmentArgs {
            // The value is read as nullable because the handle can hold an explicit null under the
            // key, and that null is rejected right below.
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
                // The null check applies only when the key exists; an absent key takes the default
                // of 0 instead.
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
                // Unlike the other five arguments, a stored null is accepted here because
                // defaultTab is nullable.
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
            // Smart casts turn the checked nullable locals into the non-null constructor
            // parameters, in the same positional order as fromBundle.
            return NewShippingMethodPickerFragmentArgs(__showNavigation, __shopMapHasBackButton, __shopMapType, __successAction, __needShowSkipAction, __defaultTab)
        }
    }
}
