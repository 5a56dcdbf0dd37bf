/*
 * Carries the whole-number price totals of a started order, with optional surge, promo-code
 * discount and per-provider delivery and assembly prices. Nullable fields mark values that may be
 * absent. It serves as one kind of BasketDraftModel.
 */
package unnamed

data class OrderStartTotalsDTO(
    val productsPrepay: Int,
    val totalCod: Int,
    val deliveryPrice: Int,
    val deliveryPriceWithoutSurge: Int,
    val surgeAmount: Int?,
    val deliveryFee: Int,
    val deliveryDiscount: Int,
    val productsPrice: Int,
    val productsCount: Int,
    val totalAmount: Int,
    val totalPrepay: Int,
    val promoCodeDiscount: Int?,
    val discount: Int,
    val providerServicePrices: ProviderServicePrices?,
) : BasketDraftModel {
    data class ProviderServicePrices(
        val deliveryPrice: DeliveryPrice?,
        val assemblyPrice: AssemblyPrice?,
    ) {
        data class DeliveryPrice(
            val total: Int,
            val baseFee: Int,
            val baseFeeWithoutSurge: Int,
            val additionalFees: List<AdditionalFee>?,
        ) {
            /**
             * Each entry pairs an optional parameter with its fee.
             */
            data class AdditionalFee(
                val parameter: String?,
                val fee: Int,
            )

        }

        data class AssemblyPrice(
            val baseFee: Int,
        )

    }
}
