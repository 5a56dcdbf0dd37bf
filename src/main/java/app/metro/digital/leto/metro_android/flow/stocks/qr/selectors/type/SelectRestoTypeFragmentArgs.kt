/*
 * Holds the single required argument, an array of preselected type ids, and moves it in and out of
 * a Bundle or a SavedStateHandle under the key "ids". Both factory methods throw
 * IllegalArgumentException when the key is missing or its value is null. Because of this, an
 * instance they build always holds a non-null array.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.type

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because ids is an IntArray, the generated equals and hashCode compare the array by identity, not
 * by its contents.
 */
data class SelectRestoTypeFragmentArgs(
    val ids: IntArray
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putIntArray("ids", this.ids)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ids", this.ids)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectRestoTypeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(SelectRestoTypeFragmentArgs::class.java.classLoader)
            val __ids : IntArray?
            if (bundle.containsKey("ids")) {
                __ids = bundle.getIntArray("ids")
                if (__ids == null) {
                    throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
            }
            return SelectRestoTypeFragmentArgs(__ids)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectRestoTypeFragmentArgs {
            val __ids : IntArray?
            if (savedStateHandle.contains("ids")) {
                // No class loader step is needed here. The value is read straight from the handle
                // as an IntArray?.
                __ids = savedStateHandle["ids"]
                if (__ids == null) {
                    throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
            }
            return SelectRestoTypeFragmentArgs(__ids)
        }
    }
}
