package unnamed

/**
 * Every field is nullable so a response missing any key still parses; callers handle nulls.
 */
data class MetropolisBalanceNewDto(
    @JsonName("result")
    val result: String?,
    @JsonName("card_number")
    val cardNumber: String?,
    @JsonName("balance")
    val balance: Int?,
    @JsonName("is_digital_cust")
    val isDigitalCust: Boolean?,
    @JsonName("is_digital_cust_from")
    val isDigitalCustFrom: String?,
    @JsonName("is_new_cust")
    val isNewCust: Boolean?,
    @JsonName("active_items")
    val prizeItemsDto: List<PrizeItemDto>?,
)
