/*
 * Builds the Navigation component NavDirections for the two exits from the your-identity screen.
 * One exit carries a boolean under the key customerTradecenterEligible; the other carries no
 * arguments. The private constructor leaves the companion functions as the only way to get these
 * objects.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.your_identity

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R

class PriceGuaranteeYourIdentityFragmentDirections private constructor() {
  private data class ActionPriceGuaranteeYourIdentityFragmentToPriceGuaranteeUnavailableFragment(
    val customerTradecenterEligible: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_priceGuaranteeYourIdentityFragment_to_priceGuaranteeUnavailableFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so the data class field stays the only source of the
        // value.
        val result = Bundle()
        result.putBoolean("customerTradecenterEligible", this.customerTradecenterEligible)
        return result
      }
  }

  companion object {
    fun actionPriceGuaranteeYourIdentityFragmentToPriceGuaranteeUnavailableFragment(customerTradecenterEligible: Boolean):
        NavDirections = ActionPriceGuaranteeYourIdentityFragmentToPriceGuaranteeUnavailableFragment(customerTradecenterEligible)

    fun actionPriceGuaranteeYourIdentityFragmentToMakeRequestForRefundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceGuaranteeYourIdentityFragment_to_makeRequestForRefundFragment)
  }
}
