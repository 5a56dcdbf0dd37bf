/*
 * Converts one required boolean navigation argument between a Bundle or a SavedStateHandle and a
 * typed object. toBundle and toSavedStateHandle write the value under the key
 * "customerTradecenterEligible", and fromBundle and fromSavedStateHandle read it back under that
 * same key. Both readers throw IllegalArgumentException when the key is absent. The key string
 * appears in all four methods and must stay identical in each.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PriceGuaranteeUnavailableFragmentArgs(
    val customerTradecenterEligible: Boolean
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("customerTradecenterEligible", this.customerTradecenterEligible)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["customerTradecenterEligible"] = this.customerTradecenterEligible
        return savedStateHandle
    }

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): PriceGuaranteeUnavailableFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(PriceGuaranteeUnavailableFragmentArgs::
                    class.java.classLoader)
            val __customerTradecenterEligible : Boolean
            // The explicit presence check matters because getBoolean returns false for a missing
            // key, which would silently turn an absent argument into false.
            if (bundle.containsKey("customerTradecenterEligible")) {
                __customerTradecenterEligible = bundle.getBoolean("customerTradecenterEligible")
            } else {
                throw IllegalArgumentException("Required argument \"customerTradecenterEligible\" is missing and does not have an android:defaultValue")
            }
            return PriceGuaranteeUnavailableFragmentArgs(__customerTradecenterEligible)
        }

        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PriceGuaranteeUnavailableFragmentArgs {
            val __customerTradecenterEligible : Boolean?
            if (savedStateHandle.contains("customerTradecenterEligible")) {
                __customerTradecenterEligible = savedStateHandle["customerTradecenterEligible"]
                // A SavedStateHandle can hold null under a present key, so the read value is
                // nullable and is rejected here; past this check it is smart-cast to Boolean for
                // the constructor call.
                if (__customerTradecenterEligible == null) {
                    throw IllegalArgumentException("Argument \"customerTradecenterEligible\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerTradecenterEligible\" is missing and does not have an android:defaultValue")
            }
            return PriceGuaranteeUnavailableFragmentArgs(__customerTradecenterEligible)
        }
    }
}
