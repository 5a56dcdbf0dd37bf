package unnamed

/**
 * Wire names come from JsonName. Each field may be missing from a response, so all are nullable.
 */
data class ShopDto(
    @field:JsonName("success") private val success: Boolean?,
    @field:JsonName("data") val data: ShopModelDto?,
    @field:JsonName("errors") private val errors: List<Any>?,
)
