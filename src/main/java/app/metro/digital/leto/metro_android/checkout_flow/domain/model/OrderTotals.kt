package app.metro.digital.leto.metro_android.checkout_flow.domain.model

/**
 * Totals of a started order (the StartOrder mutation's OrderStartTotalsDTO fragment), as
 * CheckoutMapper.mapOrderTotals builds them; amounts as the server sends them.
 */
data class OrderTotals(
    val productsPrepay: Int,
    val totalCod: Int,
    val totalPrepay: Int,
    val deliveryFee: Int,
    val deliveryPriceWithoutSurge: Int?,
    val surgeAmount: Int?,
    val deliveryDiscount: Int,
    val productsPrice: Int,
    val totalAmount: Int,
    val discount: Int,
    val promoCodeDiscount: Double?,
    val productsCount: Int,
    val deliveryPrice: Int,
    val providerServicePrices: ProviderServicePrices?,
) {
    data class AdditionalFees(val parameter: String, val fee: Int)

    data class DeliveryPrice(
        val baseFee: Int?,
        val additionalFees: List<AdditionalFees>?,
        val total: Int?,
        val baseFeeWithoutSurge: Int?,
    )

    data class AssemblyPrice(val baseFee: Int)

    data class ProviderServicePrices(val deliveryPrice: DeliveryPrice, val assemblyPrice: AssemblyPrice?)
}
