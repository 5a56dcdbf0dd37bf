package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.AdditionalFee
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalInactive
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalProviderServicePrices
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalRestriction
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.IntervalDeliveryPrice

/**
 * Maps the parts of the checkout's interval fragments (CheckoutIntervalDTO,
 * CheckoutAvailableIntervalsDTO) that CheckoutMapper hands it: the inactive code, the provider's
 * service prices and the restrictions. Written from CheckoutMapper's calls; no file held it.
 */
class CheckoutIntervalMapper {

    /** The delivery price of the interval; the fragment carries no assembly price. */
    fun mapProviderServicePrices(prices: CheckoutProviderServicePricesDTO): CheckoutIntervalProviderServicePrices {
        val delivery = prices.deliveryPrice?.let { price ->
            IntervalDeliveryPrice(
                price.baseFeeWithoutSurge,
                price.surgeAmount,
                price.additionalFees?.map { AdditionalFee(it.additionalFeesDTO.fee, it.additionalFeesDTO.parameter) },
            )
        }
        return CheckoutIntervalProviderServicePrices(null, delivery)
    }

    companion object {
        /** The server's codes are those of IntervalErrorCode ("blocked", "expired", "has_restrictions"). */
        @JvmStatic
        fun mapInactiveCode(code: String): CheckoutIntervalInactive.Code = when (code) {
            "none" -> CheckoutIntervalInactive.Code.None
            "blocked" -> CheckoutIntervalInactive.Code.Blocked
            "expired" -> CheckoutIntervalInactive.Code.Expired
            "has_restrictions" -> CheckoutIntervalInactive.Code.HasRestrictions
            "unknown" -> CheckoutIntervalInactive.Code.Unknown
            else -> CheckoutIntervalInactive.Code.Other(code)
        }

        @JvmStatic
        fun mapRestriction(restriction: RestrictionsDTO): CheckoutIntervalRestriction = CheckoutIntervalRestriction(
            restriction.minOrderSum,
            restriction.maxOrderSum,
            restriction.minArticleCount,
            restriction.maxArticleCount,
            restriction.minWeightKg?.toDouble(),
            restriction.maxWeightKg?.toDouble(),
            restriction.minVolumetricWeightKg?.toDouble(),
            restriction.maxVolumetricWeightKg?.toDouble(),
        )
    }
}
