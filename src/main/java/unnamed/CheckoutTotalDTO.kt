/*
 * Holds checkout price totals, with optional per-provider assembly and delivery price breakdowns.
 * Nullable fields may be absent in the source data and carry no default.
 */
package unnamed

data class CheckoutTotalDTO(
    val deliveryDiscount: Int,
    val deliveryPrice: Int,
    val finalDiscountAmount: Int,
    val productsCount: Int,
    val productsDiscount: Double?,
    val productsOldPrice: Int?,
    val productsPrice: Int,
    val promocodeDiscount: Int?,
    val promotionDiscount: Int?,
    val totalCod: Int,
    val totalPrepay: Int,
    val weight: Double,
    val providerServicePrices: ProviderServicePrices?,
) : BasketDraftModel {

    /**
     * Either price part can be null independently.
     */
    data class ProviderServicePrices(
        val assemblyPrice: AssemblyPrice?,
        val deliveryPrice: DeliveryPrice?,
    )

    data class AssemblyPrice(
        val discount: Int,
        val total: Int
    )

    /**
     * Carries the base fee both with and without surge, plus the surge amount itself.
     */
    data class DeliveryPrice(
        val baseFee: Int,
        val baseFeeWithoutSurge: Int,
        val surgeAmount: Int,
        val additionalFees: List<AdditionalFee>?,
    )

    /**
     * Pairs a type-name string with the fee payload it labels.
     */
    data class AdditionalFee(
        val __typename: String,
        val additionalFeesDTO: AdditionalFeesDTO,
    )
}
