/*
 * Carries the replacement dialog's single required navigation argument, options, and converts it
 * to and from a Bundle or SavedStateHandle under the key "options". When writing, it picks
 * Parcelable or Serializable storage by checking the options class at runtime. When reading, it
 * rejects a missing key or a null value with IllegalArgumentException. Both directions throw
 * UnsupportedOperationException when the class implements neither interface.
 */
package app.metro.digital.leto.metro_android.basket.presentation.replacementoption

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.SelectableReplacementOptions

import java.io.Serializable

data class ReplacementDialogFragmentArgs(
    val options: SelectableReplacementOptions,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java)) {
            result.putParcelable("options", this.options as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java)) {
            result.putSerializable("options", this.options as Serializable)
        } else {
            throw UnsupportedOperationException(SelectableReplacementOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java)) {
            // Follows the same Parcelable-first rule as toBundle, so a handle and a bundle hold
            // the options in the same form.
            result.set("options", this.options as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java)) {
            result.set("options", this.options as Serializable)
        } else {
            throw UnsupportedOperationException(SelectableReplacementOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReplacementDialogFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class, so the stored
            // options object can be rebuilt when the bundle is read.
            bundle.classLoader = ReplacementDialogFragmentArgs::class.java.classLoader
            val __options: SelectableReplacementOptions?
            if (bundle.containsKey("options")) {
                if (Parcelable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java) || Serializable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java)) {
                    // bundle.get returns the stored object whichever way it was written, so one
                    // cast covers both the Parcelable case and the Serializable case.
                    __options = bundle.get("options") as SelectableReplacementOptions?
                } else {
                    throw UnsupportedOperationException(SelectableReplacementOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // because options is non-nullable.
                if (__options == null) {
                    throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            }
            return ReplacementDialogFragmentArgs(__options)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReplacementDialogFragmentArgs {
            val __options: SelectableReplacementOptions?
            if (savedStateHandle.contains("options")) {
                if (Parcelable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java) || Serializable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java)) {
                    // Reads with the same key and the same Parcelable-or-Serializable precondition
                    // as fromBundle, so an args object round-trips through toSavedStateHandle and
                    // this method.
                    __options = savedStateHandle.get<SelectableReplacementOptions>("options")
                } else {
                    throw UnsupportedOperationException(SelectableReplacementOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__options == null) {
                    throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            }
            return ReplacementDialogFragmentArgs(__options)
        }
    }
}
