/*
 * Gson fills each nullable property from the JSON key given in its @SerializedName, so a key
 * missing from the payload leaves that property null instead of stopping the parse.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetropolisResultDto(
    @SerializedName("result")
    val result: String?,
    @SerializedName("item_code")
    val itemCode: String?,
    @SerializedName("promocode")
    val promocode: String?,
    @SerializedName("barcode_image")
    val barcodeImage: String?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("item_desc")
    val itemDesc: String?,
    @SerializedName("price_gsp")
    val priceGsp: Int?,
    @SerializedName("additional")
    val additional: String?,
    @SerializedName("base_price_gps")
    val basePriceGps: Int?,
    @SerializedName("points_price")
    val pointsPrice: Int?,
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("is_digital_cust")
    val isDigitalCust: Boolean?,
    @SerializedName("is_digital_cust_from")
    val isDigitalCustFrom: String?,
    @SerializedName("is_new_cust")
    val isNewCust: Boolean?
)
