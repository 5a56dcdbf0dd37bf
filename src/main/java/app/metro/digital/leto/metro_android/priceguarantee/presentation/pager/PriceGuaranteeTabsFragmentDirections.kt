/*
 * Builds the navigation directions for the three actions leading out of the price guarantee tabs
 * screen. The private constructor leaves the companion factories as the only way to get them; two
 * actions carry no arguments and one carries a single boolean.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

class PriceGuaranteeTabsFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same flag compare equal, and the flag is written
     * into a Bundle only when arguments is read.
     */
    private data class ActionPriceGuaranteeTabsFragmentToPriceGuaranteeUnavailableFragment(val customerTradecenterEligible:Boolean) :
            NavDirections {
        override val actionId = R.id.action_priceGuaranteeTabsFragment_to_priceGuaranteeUnavailableFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, and the destination must read the value
                // under the same key string or it will not find it.
                val result = Bundle()
                result.putBoolean("customerTradecenterEligible", this.customerTradecenterEligible)
                return result
            }
    }

    companion object {
        fun actionPriceGuaranteeTabsFragmentToPriceGuaranteeYourIdentityFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_priceGuaranteeTabsFragment_to_priceGuaranteeYourIdentityFragment)

        fun actionPriceGuaranteeTabsFragmentToPriceGuaranteeUnavailableFragment(customerTradecenterEligible:Boolean): NavDirections =
                ActionPriceGuaranteeTabsFragmentToPriceGuaranteeUnavailableFragment(customerTradecenterEligible)

        fun actionPriceGuaranteeTabsFragmentToMakeRequestForRefundFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_priceGuaranteeTabsFragment_to_makeRequestForRefundFragment)
    }
}
