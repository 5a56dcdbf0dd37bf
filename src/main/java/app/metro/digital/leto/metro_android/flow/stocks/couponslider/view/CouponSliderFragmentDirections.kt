/*
 * Builds the navigation action from the coupon slider screen to the coupon conditions screen,
 * carrying the disclaimer text as its only argument.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

/**
 * The private constructor stops instances being made, so the companion factory is the only entry
 * point.
 */
class CouponSliderFragmentDirections private constructor() {
    private data class ActionCouponSliderFragmentToCouponConditionsFragment(val disclaimer: String) : NavDirections {
        override val actionId: Int = R.id.action_couponSliderFragment_to_couponConditionsFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of the property.
                val bundle = Bundle()
                // The destination must read the value back under this same key.
                bundle.putString("disclaimer", disclaimer)
                return bundle
            }
    }

    companion object {
        fun actionCouponSliderFragmentToCouponConditionsFragment(disclaimer: String): NavDirections =
            ActionCouponSliderFragmentToCouponConditionsFragment(disclaimer)
    }
}
