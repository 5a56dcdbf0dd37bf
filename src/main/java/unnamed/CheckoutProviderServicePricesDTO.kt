/*
 * Holds checkout delivery pricing for a basket draft: a base fee without surge, a surge amount,
 * and optional additional fees.
 */
package unnamed

data class CheckoutProviderServicePricesDTO(
        val deliveryPrice: DeliveryPrice?
) : BasketDraftModel {
    data class AdditionalFee(
            val __typename: String,
            val additionalFeesDTO: AdditionalFeesDTO
    )

    data class DeliveryPrice(
            val baseFeeWithoutSurge: Int,
            val surgeAmount: Int,
            val additionalFees: List<AdditionalFee>?
    )
}
