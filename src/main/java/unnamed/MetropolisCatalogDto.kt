package unnamed

/**
 * catalogItems is the only non-null field; every other response field may be absent.
 */
data class MetropolisCatalogDto(
    @rr9("result")
    val result: String?,
    @rr9("card_number")
    val cardNumber: String?,
    @rr9("balance")
    val balance: Int?,
    @rr9("is_digital_cust")
    val isDigitalCust: Boolean?,
    @rr9("is_digital_cust_from")
    val isDigitalCustFrom: String?,
    @rr9("is_new_cust")
    val isNewCust: Boolean?,
    @rr9("active_items")
    val catalogItems: List<CatalogItemsDto>
)
