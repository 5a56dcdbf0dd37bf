/*
 * Holds an offline order's invoice id and products, together with an optional creation time,
 * store, pickup location, totals and payment option.
 */
package unnamed

import java.math.BigDecimal
import org.joda.time.DateTime

data class OfflineOrderDetails(
    val invoiceId: String,
    val createdAt: DateTime?,
    val storeId: String?,
    val pickup: PickupLocation?,
    val products: ArrayList<Product>,
    val totals: Totals?,
    val paymentOption: PaymentOption?
) {
    /**
     * Amounts and quantities are BigDecimal, so quantity and unitSize can be fractional; unitType
     * may be null.
     */
    data class Product(
        val article: String,
        val images: List<String>,
        val lineAmount: BigDecimal,
        val name: String,
        val price: BigDecimal,
        val quantity: BigDecimal,
        val unitSize: BigDecimal,
        val unitType: String?
    )

    data class PickupLocation(
        val id: String,
        val name: String?,
        val address: String
    )

    data class PaymentOption(
        val id: String,
        val name: String?
    )

    /**
     * productsCount is an Int, while totalProducts is a BigDecimal.
     */
    data class Totals(
        val totalAmount: BigDecimal,
        val finalDiscountAmount: BigDecimal,
        val productsCount: Int,
        val totalProducts: BigDecimal
    )
}
