/*
 * Holds an optional Coupon passed to the slider screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "coupon". The writers store the value as Parcelable or
 * Serializable, chosen by checking the Coupon class at runtime. The readers return null when the
 * key is absent, and throw when the key is present but Coupon is neither type.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import java.io.Serializable

data class CouponSliderFragmentArgs(
    val coupon: Coupon? = null
) : NavArgs {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Coupon implementing both is stored as Parcelable. If
        // it is neither, nothing is written and reading gives null.
        if (Parcelable::class.java.isAssignableFrom(Coupon::class.java)) {
            result.putParcelable("coupon", this.coupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Coupon::class.java)) {
            result.putSerializable("coupon", this.coupon as Serializable?)
        }
        return result
    }

    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Coupon::class.java)) {
            result.set("coupon", this.coupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Coupon::class.java)) {
            result.set("coupon", this.coupon as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CouponSliderFragmentArgs {
            // The class loader is set so the bundle can find the Coupon class when it unpacks the
            // value.
            bundle.classLoader = CouponSliderFragmentArgs::class.java.classLoader
            val __coupon : Coupon?
            if (bundle.containsKey("coupon")) {
                // The type check only runs when the key exists, so a missing key never throws.
                if (Parcelable::class.java.isAssignableFrom(Coupon::class.java) ||
                    Serializable::class.java.isAssignableFrom(Coupon::class.java)) {
                    __coupon = bundle.get("coupon") as Coupon?
                } else {
                    throw UnsupportedOperationException(Coupon::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __coupon = null
            }
            return CouponSliderFragmentArgs(__coupon)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CouponSliderFragmentArgs {
            val __coupon : Coupon?
            if (savedStateHandle.contains("coupon")) {
                if (Parcelable::class.java.isAssignableFrom(Coupon::class.java) ||
                    Serializable::class.java.isAssignableFrom(Coupon::class.java)) {
                    // A stored null also yields null here, the same as a missing key.
                    __coupon = savedStateHandle.get<Coupon?>("coupon") as Coupon?
                } else {
                    throw UnsupportedOperationException(Coupon::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __coupon = null
            }
            return CouponSliderFragmentArgs(__coupon)
        }
    }
}
