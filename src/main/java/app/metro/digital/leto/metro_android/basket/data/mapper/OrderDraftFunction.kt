/*
 * Converts marketplace order-draft totals into the display strings of an AssembleCheckoutInfo.
 * Each of the five amounts is read from the totals and passed through formatPriceOrTakeNull. That
 * helper returns null when the amount is absent or zero. Otherwise it converts cents to whole
 * units and formats them with the caller's AmountFormat.Builder. The class keeps no state, and the
 * same builder is passed to every field's call.
 */
package app.metro.digital.leto.metro_android.basket.data.mapper

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.AssembleCheckoutInfo
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceTotals
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.helpers.orZero

import java.util.Locale

class OrderDraftFunction {

    fun mapOrderDraftTotalsToAssemblyCheckoutInfo(
        amountFormat: AmountFormat.Builder,
        totals: MarketplaceTotals
    ): AssembleCheckoutInfo {
        return AssembleCheckoutInfo(
            assemblyAndDeliveryPrice = formatPriceOrTakeNull(
                amountFormat,
                totals.deliveryPrice
            ),
            assemblyPrice = formatPriceOrTakeNull(
                amountFormat,
                totals.providerServicePrices?.assemblyPrice?.baseFee?.let { baseFee ->
                    baseFee
                        .toDouble()
                }
            ),
            deliveryPrice = formatPriceOrTakeNull(
                amountFormat,
                totals.providerServicePrices?.deliveryPrice?.baseFee?.let { baseFee ->
                    baseFee
                        .toDouble()
                }
            ),
            discountWithPromoCodePrice = formatPriceOrTakeNull(
                amountFormat,
                totals.deliveryDiscount
            ),
            deliveryChargePrice = formatPriceOrTakeNull(
                amountFormat,
                totals.providerServicePrices?.deliveryPrice?.additionalFees
                    ?.firstOrNull { fee -> fee.parameter.lowercase(Locale.ROOT) == PROVIDER_SERVICE_FEE_PARAM_NAME }
                    ?.fee
                    .orZero().toDouble()
            )
        )
    }

    /**
     * Null and exactly 0.0 both give null. Any other value is divided by 100 before formatting, so
     * 1999 becomes 19.99.
     */
    private fun formatPriceOrTakeNull(
        amountFormat: AmountFormat.Builder,
        price: Double?
    ): String? = if (price == null || price == PRICE_ZERO) {
        null
    } else {
        amountFormat
            // Convert from cents
            .formatPrice(price / DEFAULT_PRICE_DENOMINATOR)
            .toString()
    }

    private companion object {
        const val PRICE_ZERO = 0.0
        /**
         * Compared with the lowercased fee parameter, so the first additional fee named weight in
         * any casing is the delivery charge. If there is none, orZero gives zero, which then maps
         * to null.
         */
        const val PROVIDER_SERVICE_FEE_PARAM_NAME = "weight"
        const val DEFAULT_PRICE_DENOMINATOR = 100
    }

}
