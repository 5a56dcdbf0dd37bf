/*
 * Holds one checkout delivery interval as immutable data: its id and provider, flags for nearest,
 * optimal and free delivery, a from–to time range and a product count. Nested records cover the
 * inactivity code, service prices, payment options, replacement options and restrictions. Nullable
 * fields may be absent, and the two option lists are mutable ArrayLists even though the properties
 * holding them are read-only.
 */
package unnamed

import java.util.Date

data class CheckoutIntervalDTO(
    val intervalId: String,
    val providerId: String,
    val nearestDelivery: Boolean,
    val optimalDelivery: Boolean,
    val freeDelivery: Boolean,
    val from: Date,
    val to: Date,
    val inactive: Inactive?,
    val providerServicePrices: ProviderServicePrices?,
    val paymentOptions: ArrayList<PaymentOption>,
    val replacementOptions: ArrayList<ReplacementOption>,
    val productCount: Int,
    val restrictions: Restrictions?
) {
    data class Inactive(
        val code: String
    )

    /**
     * Pairs a __typename string with the prices object it wraps; Restrictions below follows the
     * same shape.
     */
    data class ProviderServicePrices(
        val __typename: String,
        val checkoutProviderServicePricesDTO: CheckoutProviderServicePricesDTO
    )

    data class PaymentOption(
        val paymentProviderId: String?,
        val name: String?,
        val methods: List<Method>?,
        val id: String,
        val description: String,
        val methodOneOff: Boolean?,
        val methodRequired: Boolean?,
        val creditLimit: CreditLimit?,
        val prepayment: Prepayment?,
    )

    data class Method(
        val id: String?,
        val card: Card?
    )

    data class Card(
        val cardPan: String?,
        val cardType: String?
    )

    /**
     * Each amount is a Long and may be null on its own, independently of the other two.
     */
    data class CreditLimit(
        val limitAmount: Long?,
        val usedAmount: Long?,
        val availableAmount: Long?
    )

    data class Prepayment(
        val availableAmount: Long?
    )

    data class ReplacementOption(
        val description: String,
        val id: String,
        val name: String?,
        val order: Int
    )

    data class Restrictions(
       val __typename: String,
       val restrictionsDTO: RestrictionsDTO
    )
}
