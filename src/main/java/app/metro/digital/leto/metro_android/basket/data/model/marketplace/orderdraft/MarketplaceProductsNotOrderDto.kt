/*
 * Holds one marketplace product line from an order draft, mapped by Gson from snake_case JSON
 * keys, with per-unit and per-line price, discount and amount-to-pay values.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the SerializedName strings, so properties such as unitPay can be
 * renamed freely, but editing an annotation string stops that key from being parsed.
 */
data class MarketplaceProductsNotOrderDto(

    @SerializedName("interval_id")
    val intervalId: String?,

    @SerializedName("article")
    val article: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("quantity")
    val quantity: Long,

    @SerializedName("unit_price")
    val unitPrice: Long,

    @SerializedName("unit_price_type")
    val unitPriceType: String?,

    @SerializedName("vat_code")
    val vatCode: String,

    @SerializedName("product_class")
    val productClass: ProductClass?,

    @SerializedName("unit_discount")
    val unitDiscount: Long,

    @SerializedName("unit_to_pay")
    val unitPay: Long,

    @SerializedName("line_price")
    val linePrice: Long,

    @SerializedName("line_discount")
    val lineDiscount: Long,

    @SerializedName("line_to_pay")
    val linePay: Long

)
