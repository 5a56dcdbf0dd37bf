package unnamed

/**
 * Every field defaults to null. Only selectedCancelReason is immutable; the others are vars
 * changed in place.
 */
data class OrderCancellationReasonUiState(
    var isLoading: Boolean? = null,
    var cancelOrderListItems: ArrayList<GenericAdapterItem>? = null,
    val selectedCancelReason: CancelOrderListResponse.CancellationReasonListItem? = null,
    var isCancelButtonEnabled: Boolean? = null
)
