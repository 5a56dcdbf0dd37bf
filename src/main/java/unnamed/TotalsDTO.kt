/*
 * Holds an order's totals as whole-number amounts, plus an optional breakdown of provider delivery
 * and assembly charges.
 */
package unnamed

data class TotalsDTO(
    val productsPrice: Int,
    val discount: Int,
    val deliveryPrice: Int,
    val deliveryFee: Int,
    val deliveryDiscount: Int,
    val totalPrepay: Int,
    val totalCod: Int,
    val weight: Double,
    val productsCount: Int,
    val providerServicePrices: ProviderServicePrices?,
) {

    data class ProviderServicePrices(
        val deliveryPrice: DeliveryPrice?,
        val assemblyPrice: AssemblyPrice?,
    )

    /**
     * Both the additionalFees list and each entry in it may be null, so readers must check both.
     */
    data class DeliveryPrice(
        val baseFee: Int,
        val additionalFees: List<AdditionalFee?>?,
        val baseFeeWithoutSurge: Int,
        val surgeAmount: Int,
    )

    data class AssemblyPrice(
        val total: Int,
        val baseFee: Int,
    )

    data class AdditionalFee(
        val parameter: String?,
        val fee: Int,
    )
}
