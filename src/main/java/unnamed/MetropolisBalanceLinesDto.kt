package unnamed

/**
 * balanceLines is the only non-null field, so a payload must carry an active_items array. Every
 * other field may be missing.
 */
data class MetropolisBalanceLinesDto(
    @field:JsonKey("result") val result: String?,
    @field:JsonKey("card_number") val cardNumber: String?,
    @field:JsonKey("balance") val balance: Int?,
    @field:JsonKey("is_digital_cust") val isDigitalCust: Boolean?,
    @field:JsonKey("is_digital_cust_from") val isDigitalCustFrom: String?,
    @field:JsonKey("is_new_cust") val isNewCust: Boolean?,

    @field:JsonKey("active_items") val balanceLines: List<BalanceLineDto>,
)
