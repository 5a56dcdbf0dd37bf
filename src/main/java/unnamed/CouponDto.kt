package unnamed

/**
 * Every field is nullable, including each entry of product_groups, so consumers must handle null
 * both for the list and for its elements.
 */
data class CouponDto(
    @rr9("id") val id: Int?,
    @rr9("name") val name: String?,
    @rr9("start_date") val startDate: String?,
    @rr9("end_date") val endDate: String?,
    @rr9("discount") val discount: Int?,
    @rr9("disclaimer") val disclaimer: String?,
    @rr9("image") val image: String?,
    @rr9("health_warning") val healthWarning: Int?,
    @rr9("usages_remaining") val usagesRemaining: Int?,
    @rr9("product_groups") val productGroups: List<String?>?,
    @rr9("barcode") val barcode: String?,
    @rr9("barcode_image") val barcodeImage: String?,
    @rr9("action_name") val actionName: String?,
    @rr9("included_in_dm") val isIncludedInDm: Boolean?,
    @rr9("is_dm_coupon") val isDmCoupon: Boolean?,
    @rr9("dm_text") val dmText: String?,
    @rr9("dm_disclaimer") val dmDisclaimer: String?
)
