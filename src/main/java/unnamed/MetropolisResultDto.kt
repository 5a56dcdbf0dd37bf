package unnamed

/**
 * Every field is nullable, so each one must be null-checked before use. JSON keys bind by the
 * exact names given, so renaming a property leaves its wire key unchanged.
 */
data class MetropolisResultDto(
    @JsonName("result")
    val result: String?,
    @JsonName("item_code")
    val itemCode: String?,
    @JsonName("promocode")
    val promocode: String?,
    @JsonName("barcode_image")
    val barcodeImage: String?,
    @JsonName("is_active")
    val isActive: Boolean?,
    @JsonName("image")
    val image: String?,
    @JsonName("item_desc")
    val itemDesc: String?,
    @JsonName("price_gsp")
    val priceGsp: Int?,
    @JsonName("additional")
    val additional: String?,
    @JsonName("base_price_gps")
    val basePriceGps: Int?,
    @JsonName("points_price")
    val pointsPrice: Int?,
    @JsonName("card_number")
    val cardNumber: String?,
    @JsonName("is_digital_cust")
    val isDigitalCust: Boolean?,
    @JsonName("is_digital_cust_from")
    val isDigitalCustFrom: String?,
    @JsonName("is_new_cust")
    val isNewCust: Boolean?
)
