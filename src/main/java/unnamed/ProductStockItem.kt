package unnamed

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel

/** One store's line in the stocks sheet: its name, address and hours, and the stock text. */
data class ProductStockItem(
    val storeName: String,
    val storeInfo: String,
    val availability: String,
    val stockLevel: ProductStockLevel,
)
