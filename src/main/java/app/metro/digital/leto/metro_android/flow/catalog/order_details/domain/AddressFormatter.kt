/*
 * Builds display address strings. One is for an order, where a delivery address with its apartment
 * wins over a pickup address. The other is for a customer's registration address. The two
 * formatters share no state.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain

import android.content.Context

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderDelivery
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

object AddressFormatter {

    /**
     * When deliveryAddress is null, pickupAddress is returned unchanged.
     */
    fun format(context: Context, deliveryAddress: MarketplaceOrderDelivery?, pickupAddress: String?): String? {
        return deliveryAddress?.let { packageDelivery ->
            with(packageDelivery.address) {
                var result = fullAddress
                // For example, fullAddress "Main St 5" with flat_number 12 gives "Main St 5
                // <apartment_prefix text> 12".
                if (flat_number != null)
                    result += " ${context.getString(R.string.apartment_prefix)} $flat_number"
                result
            }
        } ?: pickupAddress
    }


    /**
     * Appends the non-blank parts state, town, zipCd, street and houseNo in that order. It returns
     * "" when addressRegistration is null. Every part but houseNo ends with a comma, so an address
     * without houseNo ends in a comma.
     */
    fun format(customer: CustomerResponse): String {
        val address = StringBuilder()
        customer.addressRegistration?.apply {
            state?.takeIf { it.isNotBlank() }?.let {
                address.append("${state},")
            }
            town?.takeIf { it.isNotBlank() }?.let {
                address.append(" ${town},")
            }
            zipCd?.takeIf { it.isNotBlank() }?.let {
                address.append(" ${zipCd},")
            }
            street?.takeIf { it.isNotBlank() }?.let {
                address.append(" ${street},")
            }
            houseNo?.takeIf { it.isNotBlank() }?.let {
                address.append(" ${houseNo}")
            }
        }
        return address.toString()
    }
}
