/*
 * Carries one required disclaimer string between screens as a navigation argument, stored under
 * the key "disclaimer" in either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back from the matching
 * container. Both readers throw IllegalArgumentException when the key is absent or holds null,
 * because the property has no default and is non-null.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CouponConditionsFragmentArgs(val disclaimer: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("disclaimer", this.disclaimer)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("disclaimer", this.disclaimer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponConditionsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so
            // unparcelling has the app's classes available.
            bundle.classLoader = CouponConditionsFragmentArgs::class.java.classLoader
            val __disclaimer : String
            if (bundle.containsKey("disclaimer")) {
                __disclaimer = bundle.getString("disclaimer") ?:
                        throw IllegalArgumentException("Argument \"disclaimer\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"disclaimer\" is missing and does not have an android:defaultValue")
            }
            return CouponConditionsFragmentArgs(__disclaimer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponConditionsFragmentArgs {
            val __disclaimer : String?
            if (savedStateHandle.contains("disclaimer")) {
                __disclaimer = savedStateHandle["disclaimer"]
                // The handle's get is untyped and can return null for a present key, so null is
                // rejected here; the smart cast then lets the non-null constructor take the value.
                if (__disclaimer == null) {
                    throw IllegalArgumentException("Argument \"disclaimer\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"disclaimer\" is missing and does not have an android:defaultValue")
            }
            return CouponConditionsFragmentArgs(__disclaimer)
        }
    }
}
