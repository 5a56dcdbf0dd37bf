/*
 * Carries the two required string arguments of the old-number replacement input screen between a
 * navigation Bundle or SavedStateHandle and a typed value. toBundle and toSavedStateHandle write
 * both values under the keys "cardNumber" and "phoneMask". fromBundle and fromSavedStateHandle
 * read the same keys back, so the key strings in all four methods must stay identical. Reading is
 * strict: a missing key or a stored null throws IllegalArgumentException instead of yielding a
 * default.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * Both fields are non-null, and the data class supplies equality and copy, so two args with the
 * same card number and mask compare equal.
 */
data class ReplaceOldNumberInputFragmentArgs(
    val cardNumber: String,
    val phoneMask: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        result.putString("phoneMask", this.phoneMask)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardNumber", this.cardNumber)
        result.set("phoneMask", this.phoneMask)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReplaceOldNumberInputFragmentArgs {
            // Points the bundle at this class's loader before any read, so values unparcelled from
            // the bundle resolve against the app's classes.
            bundle.classLoader = ReplaceOldNumberInputFragmentArgs::class.java.classLoader
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __phoneMask : String?
            if (bundle.containsKey("phoneMask")) {
                __phoneMask = bundle.getString("phoneMask")
                if (__phoneMask == null) {
                    throw IllegalArgumentException("Argument \"phoneMask\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneMask\" is missing and does not have an android:defaultValue")
            }
            return ReplaceOldNumberInputFragmentArgs(__cardNumber, __phoneMask)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReplaceOldNumberInputFragmentArgs
        {
            // Uses the same two-step check as fromBundle but against the handle's contains, so a
            // handle built by toSavedStateHandle round-trips to an equal value.
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                __cardNumber = savedStateHandle["cardNumber"]
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __phoneMask : String?
            if (savedStateHandle.contains("phoneMask")) {
                __phoneMask = savedStateHandle["phoneMask"]
                if (__phoneMask == null) {
                    throw IllegalArgumentException("Argument \"phoneMask\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneMask\" is missing and does not have an android:defaultValue")
            }
            return ReplaceOldNumberInputFragmentArgs(__cardNumber, __phoneMask)
        }
    }
}
