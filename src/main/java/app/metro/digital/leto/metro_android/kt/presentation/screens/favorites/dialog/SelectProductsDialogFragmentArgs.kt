/*
 * Carries the single required boolean navigation argument for the selection dialog. It converts
 * the argument to and from a Bundle or a SavedStateHandle under the key "isAllUnCheck". Both
 * factory methods throw IllegalArgumentException when the key is absent, because the argument has
 * no default value.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectProductsDialogFragmentArgs(
    val isAllUnCheck: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAllUnCheck", this.isAllUnCheck)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isAllUnCheck"] = this.isAllUnCheck
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectProductsDialogFragmentArgs {
            // Sets the class loader that the bundle uses when it unparcels its values.
            bundle.setClassLoader(SelectProductsDialogFragmentArgs::class.java.classLoader)
            val isAllUnCheck: Boolean
            if (bundle.containsKey("isAllUnCheck")) {
                isAllUnCheck = bundle.getBoolean("isAllUnCheck")
            } else {
                throw IllegalArgumentException("Required argument \"isAllUnCheck\" is missing and does not have an android:defaultValue")
            }
            return SelectProductsDialogFragmentArgs(isAllUnCheck)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectProductsDialogFragmentArgs {
            val isAllUnCheck: Boolean?
            if (savedStateHandle.contains("isAllUnCheck")) {
                isAllUnCheck = savedStateHandle["isAllUnCheck"]
                // A SavedStateHandle can hold the key mapped to null, and a boolean argument
                // rejects that.
                if (isAllUnCheck == null) {
                    throw IllegalArgumentException("Argument \"isAllUnCheck\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isAllUnCheck\" is missing and does not have an android:defaultValue")
            }
            return SelectProductsDialogFragmentArgs(isAllUnCheck)
        }
    }
}
