package unnamed

import android.os.Parcelable
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel
import kotlinx.parcelize.Parcelize

/** One store's line in the stocks sheet: its name, address and hours, and the stock text (the sheet's list keys its rows by the item itself, so it is kept in a Bundle). */
@Parcelize
data class ProductStockItem(
    val storeName: String,
    val storeInfo: String,
    val availability: String,
    val stockLevel: ProductStockLevel,
) : Parcelable
