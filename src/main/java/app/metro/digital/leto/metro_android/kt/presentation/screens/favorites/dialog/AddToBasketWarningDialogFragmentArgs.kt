/*
 * Typed navigation arguments for the add-to-basket warning dialog, converted to and from a Bundle
 * or SavedStateHandle under the keys textProductsList and unavailableProductsSize. Each from-
 * method throws IllegalArgumentException on a missing key or a null value, so key names must match
 * across all four conversions. Example: Args("A, B", 9).toBundle() read back by fromBundle gives
 * an equal instance.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.dialog

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddToBasketWarningDialogFragmentArgs(
    val textProductsList: String,
    val unavailableProductsSize: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("textProductsList", this.textProductsList)
        result.putInt("unavailableProductsSize", this.unavailableProductsSize)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["textProductsList"] = this.textProductsList
        result["unavailableProductsSize"] = this.unavailableProductsSize
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToBasketWarningDialogFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = AddToBasketWarningDialogFragmentArgs::class.java.classLoader
            val __textProductsList : String?
            if (bundle.containsKey("textProductsList")) {
                __textProductsList = bundle.getString("textProductsList")
                if (__textProductsList == null) {
                    throw IllegalArgumentException("Argument \"textProductsList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"textProductsList\" is missing and does not have an android:defaultValue")
            }
            val __unavailableProductsSize : Int
            // The containsKey check is needed because getInt returns 0 for an absent key, which
            // would otherwise pass as a valid count.
            if (bundle.containsKey("unavailableProductsSize")) {
                __unavailableProductsSize = bundle.getInt("unavailableProductsSize")
            } else {
                throw IllegalArgumentException("Required argument \"unavailableProductsSize\" is missing and does not have an android:defaultValue")
            }
            return AddToBasketWarningDialogFragmentArgs(__textProductsList,
                    __unavailableProductsSize)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddToBasketWarningDialogFragmentArgs {
            val __textProductsList : String?
            if (savedStateHandle.contains("textProductsList")) {
                __textProductsList = savedStateHandle["textProductsList"]
                if (__textProductsList == null) {
                    throw IllegalArgumentException("Argument \"textProductsList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"textProductsList\" is missing and does not have an android:defaultValue")
            }
            // The handle's read is untyped, so the count is taken as a nullable Int and checked; a
            // stored null throws instead of defaulting to 0.
            val __unavailableProductsSize : Int?
            if (savedStateHandle.contains("unavailableProductsSize")) {
                __unavailableProductsSize = savedStateHandle["unavailableProductsSize"]
                if (__unavailableProductsSize == null) {
                    throw IllegalArgumentException("Argument \"unavailableProductsSize\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unavailableProductsSize\" is missing and does not have an android:defaultValue")
            }
            return AddToBasketWarningDialogFragmentArgs(__textProductsList,
                    __unavailableProductsSize)
        }
    }
}
