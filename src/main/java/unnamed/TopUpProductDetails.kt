/*
 * Holds one product's data as immutable values: ids, name, article, images, per-stock prices,
 * packing, an optional sale limit and a new flag, with nested Stock and Price records.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.MnPromo
import app.metro.digital.leto.metro_android.products.domain.model.Packing

data class TopUpProductDetails(
    val productId: Int,
    val productName: String,
    val article: Int,
    val images: List<String>,
    val stocks: List<Stock>,
    val packing: Packing?,
    val saleLimit: Int?,
    val isNew: Boolean,
) {
    /**
     * Every price field may be null, but pricesPerUnit is always present.
     */
    data class Stock(
        val value: Double?,
        val price: Double?,
        val oldPrice: Double?,
        val isPromo: Boolean,
        val isEshopAvailability: Boolean,
        val pricesPerUnit: Price,
        val mnOnline: MnPromo?,
    )

    /**
     * onlineLevels is a mutable ArrayList, so equality and hashCode follow its current contents.
     */
    data class Price(
        val price: Double?,
        val onlineLevels: ArrayList<Any?>,
    )
}
