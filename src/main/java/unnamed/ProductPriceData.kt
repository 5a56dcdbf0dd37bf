/*
 * Groups a product's identity, catalogue placement and packing with a list of stock entries, each
 * of which carries a Prices and a PricesPerUnit. These types only hold data, with equality, copy
 * and toString generated by the data class declarations.
 */
package unnamed

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo
import app.metro.digital.leto.metro_android.products.domain.model.Packing

data class ProductPriceData(
    val id            : Int,
    val slug          : String,
    val productName   : String,
    val category      : ProductCategory,
    val categories    : List<ProductCategory>,
    val article       : Int,
    val images        : List<String>,
    val stocks        : List<Stock>,
    val packing       : Packing,
    val attributes    : ArrayList<*>,
    val limitedSaleQty: Int?,
    val isNew         : Boolean,
    val isRedOldPrice : Boolean
){
    data class Stock(
        val prices                : Prices,
        val value                 : Double,
        val isEshopAvailability   : Boolean,
        val pricesPerUnit         : PricesPerUnit
    )

    data class Prices(
        val price    : Double,
        val oldPrice : Double,
        val isPromo  : Boolean,
        val discount : Int
    )

    /**
     * Unlike in Prices, the price fields and the promotion here are nullable, and onlineLevels is
     * an untyped list.
     */
    data class PricesPerUnit(
        val price        : Double?,
        val oldPrice     : Double?,
        val isPromo      : Boolean,
        val discount     : Int,
        val onlineLevels : ArrayList<*>,
        val mnOnline     : MnPromo?
    )
}
